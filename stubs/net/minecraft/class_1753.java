// Stand-in of Minecraft 1.16.5's BowItem.
package net.minecraft;

import java.util.function.Predicate;

/**
 * Neither drawing nor firing is coded here, unlike the game's bow.
 */
public class class_1753 extends class_1811 {
    public class_1753(class_1792.class_1793 settings) {
        super(settings);
    }

    public static float method_7722(int useTicks) {
        float progress = useTicks / 20.0F;
        progress = (progress * progress + progress * 2.0F) / 3.0F;
        return Math.min(progress, 1.0F);
    }

    @Override
    public int method_7881(class_1799 stack) {
        return 72000;
    }

    @Override
    public Predicate<class_1799> method_19268() {
        return stack -> stack.method_7909() == class_1802.field_8107 || stack.method_7909() == class_1802.field_8236 || stack.method_7909() == class_1802.field_8087;
    }

    @Override
    public int method_24792() {
        return 15;
    }
}
