// Stand-in of Minecraft 1.16.5's ItemScatterer.
package net.minecraft;

public class class_1264 {
    /** Drops each stack of the inventory at the position as an item entity, emptying its slot. */
    public static void method_5451(class_1937 world, class_2338 pos, class_1263 inventory) {
        for (int i = 0; i < inventory.method_5439(); i++) {
            class_1799 stack = inventory.method_5438(i);
            if (!stack.method_7960()) {
                // The whole stack drops at the block's corner; Minecraft scatters random-sized
                // pieces with random offsets.
                world.method_8649(new class_1542(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), stack.method_7971(stack.method_7947())));
            }
        }
    }
}
