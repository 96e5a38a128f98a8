// Stand-in of Minecraft 1.16.5's StatusEffects.
package net.minecraft;

public class class_1294 {
    public static final class_1291 field_16595 = new class_1291();
}
