// Stand-in of Minecraft 1.16.5's BlockEntityType.
package net.minecraft;

import java.util.function.Supplier;

public class class_2591<T extends class_2586> {
    private final Supplier<? extends T> supplier;
    private final class_2248[] blocks;

    private class_2591(Supplier<? extends T> supplier, class_2248[] blocks) {
        this.supplier = supplier;
        this.blocks = blocks;
    }

    public static final class class_2592<T extends class_2586> {
        private final class_2591<T> type;

        private class_2592(class_2591<T> type) {
            this.type = type;
        }

        public static <T extends class_2586> class_2592<T> method_20528(Supplier<? extends T> supplier, class_2248... blocks) {
            return new class_2592<>(new class_2591<>(supplier, blocks));
        }

        /** The game takes a datafixer type here; this host has no datafixers. */
        public class_2591<T> method_11034(Object type) {
            // Returns the same type on every call, where the game builds a new one each time.
            return this.type;
        }
    }
}
