// Stand-in of Minecraft 1.16.5's SoundEvents (ids unknown here, so the sounds are told apart by their fields).
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_14600 = new class_3414();
    public static final class_3414 field_14709 = new class_3414();
    public static final class_3414 field_14791 = new class_3414();
    public static final class_3414 field_14821 = new class_3414();
    public static final class_3414 field_14954 = new class_3414();
    public static final class_3414 field_14970 = new class_3414();
    public static final class_3414 field_15075 = new class_3414();
    public static final class_3414 field_15195 = new class_3414();
    public static final class_3414 field_19198 = new class_3414();
    public static final class_3414 field_19199 = new class_3414();
}
