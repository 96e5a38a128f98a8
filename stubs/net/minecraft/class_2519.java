// Stand-in of Minecraft 1.16.5's NbtString.
package net.minecraft;

public class class_2519 implements class_2520 {
    private final String value;

    private class_2519(String value) {
        // Accepts null, unlike the game, which rejects a null string.
        this.value = value;
    }

    public static class_2519 method_23256(String value) {
        return new class_2519(value);
    }

    public String method_10714() {
        return value;
    }

    @Override
    public class_2519 method_10707() {
        return this;
    }
}
