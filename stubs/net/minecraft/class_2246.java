// Stand-in of Minecraft 1.16.5's Blocks.
package net.minecraft;

public class class_2246 {
    /**
     * Not registered here, unlike the game's blocks.
     */
    public static final class_2248 field_10124 = new class_2248(new class_4970.class_2251());
    public static final class_2248 field_10535 = new class_2248(new class_4970.class_2251());
}
