// Stand-in of Minecraft 1.16.5's ItemGroup (no creative inventory draws it here).
package net.minecraft;

public class class_1761 {
    private final String id;

    public class_1761(String id) {
        this.id = id;
    }

    public class_2561 method_7737() {
        return new class_2588("itemGroup." + id);
    }
}
