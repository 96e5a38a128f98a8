// Stand-in of Minecraft 1.16.5's Item.
package net.minecraft;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import java.util.List;
import java.util.Random;

public class class_1792 {
    protected static final Random field_8005 = new Random();
    private final int maxDamage;

    public class_1792(class_1793 settings) {
        this.maxDamage = settings.maxDamage;
    }

    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return class_1271.method_22430(user.method_5998(hand));
    }

    public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
    }

    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
    }

    public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
    }

    public int method_7881(class_1799 stack) {
        return 0;
    }

    public int method_7841() {
        return maxDamage;
    }

    public Multimap<class_1320, class_1322> method_7844(class_1304 slot) {
        return ImmutableMultimap.of();
    }

    public String method_7876() {
        class_2960 id = class_2378.field_11142.method_10221(this);
        return "item." + id.method_12836() + "." + id.method_12832();
    }

    public class_2561 method_7848() {
        return new class_2588(method_7876());
    }

    public static class class_1793 {
        private int maxDamage;

        /** The creative tab is only drawn by the game's creative inventory, which this host does not have. */
        public class_1793 method_7892(class_1761 group) {
            return this;
        }

        /**
         * Stores only the durability; the game's settings also cap the stack size at one here, and
         * this stub keeps no stack size at all.
         */
        public class_1793 method_7895(int maxDamage) {
            this.maxDamage = maxDamage;
            return this;
        }
    }
}
