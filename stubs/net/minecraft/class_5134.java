// Stand-in of Minecraft 1.16.5's EntityAttributes.
package net.minecraft;

public class class_5134 {
    public static final class_1320 field_23724 = register("generic.armor");
    public static final class_1320 field_23721 = register("generic.attack_damage");
    public static final class_1320 field_23723 = register("generic.attack_speed");

    private static class_1320 register(String path) {
        // Registered with none of the game's default value or bounds.
        return class_2378.method_10230(class_2378.field_23781, new class_2960(path), new class_1320());
    }
}
