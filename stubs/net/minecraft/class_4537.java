// Stand-in of Minecraft 1.16.5's ThrowablePotionItem.
package net.minecraft;

public class class_4537 extends class_1792 {
    public class_4537(class_1792.class_1793 settings) {
        super(settings);
    }
}
