// Stand-in of Minecraft 1.16.5's EnchantmentHelper (reads the stack's Enchantments tag).
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_1890 {
    public static Map<class_1887, Integer> method_8222(class_1799 stack) {
        Map<class_1887, Integer> enchantments = new LinkedHashMap<>();
        if (stack.method_7969() != null) {
            for (class_2520 element : stack.method_7969().method_10554("Enchantments", 10)) {
                class_2487 entry = (class_2487) element;
                enchantments.put(class_2378.field_11160.method_10223(new class_2960(entry.method_10558("id"))), entry.method_10550("lvl"));
            }
        }
        return enchantments;
    }

    public static int method_8225(class_1887 enchantment, class_1799 stack) {
        // The level is not clamped here, unlike the game, which keeps it between 0 and 255.
        return method_8222(stack).getOrDefault(enchantment, 0);
    }
}
