// Stand-in of Minecraft 1.16.5's Enchantments.
package net.minecraft;

public class class_1893 {
    public static final class_1887 field_9103 = register("power");
    public static final class_1887 field_9125 = register("infinity");
    public static final class_1887 field_9126 = register("flame");

    private static class_1887 register(String path) {
        return class_2378.method_10230(class_2378.field_11160, new class_2960(path), new class_1887());
    }
}
