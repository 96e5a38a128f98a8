// Stand-in of Minecraft 1.16.5's PlayerInventory.
package net.minecraft;

import com.google.common.collect.ImmutableList;
import java.util.List;

public class class_1661 implements class_1263 {
    public final class_2371<class_1799> field_7547 = class_2371.method_10213(36, class_1799.field_8037);
    public final class_2371<class_1799> field_7548 = class_2371.method_10213(4, class_1799.field_8037);
    public final class_2371<class_1799> field_7544 = class_2371.method_10213(1, class_1799.field_8037);
    private final List<class_2371<class_1799>> combined = ImmutableList.of(field_7547, field_7548, field_7544);
    public final class_1657 field_7546;
    public int field_7545;
    private class_1799 cursorStack = class_1799.field_8037;

    public class_1661(class_1657 player) {
        this.field_7546 = player;
    }

    public class_1799 method_7391() {
        // Minecraft gives EMPTY unless field_7545 is a hotbar index (0 to 8), while this stub
        // reads main at any index.
        return field_7547.get(field_7545);
    }

    public class_1799 method_7399() {
        return cursorStack;
    }

    public void method_7396(class_1799 stack) {
        cursorStack = stack;
    }

    @Override
    public int method_5439() {
        return field_7547.size() + field_7548.size() + field_7544.size();
    }

    @Override
    public class_1799 method_5438(int slot) {
        for (class_2371<class_1799> list : combined) {
            if (slot < list.size()) {
                return list.get(slot);
            }
            slot -= list.size();
        }
        return class_1799.field_8037;
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        for (class_2371<class_1799> list : combined) {
            if (slot < list.size()) {
                list.set(slot, stack);
                return;
            }
            slot -= list.size();
        }
    }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        class_1799 stack = method_5438(slot);
        return stack.method_7960() ? class_1799.field_8037 : stack.method_7971(amount);
    }

    @Override
    public class_1799 method_5441(int slot) {
        class_1799 stack = method_5438(slot);
        method_5447(slot, class_1799.field_8037);
        return stack;
    }

    /**
     * Minecraft increments the inventory's change count here, while this stub does nothing.
     */
    @Override
    public void method_5431() {
    }

    public void method_7378(class_1799 stack) {
        for (class_2371<class_1799> list : combined) {
            int i = list.indexOf(stack);
            if (i >= 0) {
                list.set(i, class_1799.field_8037);
                return;
            }
        }
    }

    /** Puts the stack into the first empty slot of the main inventory. */
    public boolean method_7394(class_1799 stack) {
        // Minecraft first merges into matching stacks and may insert only part of the stack, while
        // this stub places the whole stack or nothing.
        for (int i = 0; i < field_7547.size(); i++) {
            if (field_7547.get(i).method_7960()) {
                field_7547.set(i, stack);
                return true;
            }
        }
        return false;
    }

    public void method_7381() {
        for (class_2371<class_1799> list : combined) {
            for (int i = 0; i < list.size(); i++) {
                if (!list.get(i).method_7960()) {
                    list.get(i).method_7917(field_7546.field_6002, field_7546, i, field_7545 == i);
                }
            }
        }
    }
}
