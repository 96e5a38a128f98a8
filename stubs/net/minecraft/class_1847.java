// Stand-in of Minecraft 1.16.5's Potions.
package net.minecraft;

public class class_1847 {
    public static final class_1842 field_8999 = class_2378.method_10230(class_2378.field_11143, new class_2960("awkward"), new class_1842());
}
