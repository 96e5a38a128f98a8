// Stand-in of Minecraft 1.16.5's Screen.
package net.minecraft;

public class class_437 {
    /** Stand-in of the keyboard: whether a shift key is held. */
    public static boolean shiftDown;

    protected final class_2561 field_22785;

    protected class_437(class_2561 title) {
        this.field_22785 = title;
    }

    public class_2561 method_25440() {
        return field_22785;
    }

    public static boolean method_25442() {
        return shiftDown;
    }
}
