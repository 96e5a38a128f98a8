// Stand-in of Minecraft 1.16.5's AbstractBlock.
package net.minecraft;

public abstract class class_4970 {
    protected class_4970(class_2251 settings) {
    }

    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        return class_1269.field_5811;
    }

    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return class_259.method_1081(0, 0, 0, 1, 1, 1);
    }

    /** Called when the state at the position is replaced; a block's entity goes with the block. */
    public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        if (state.method_26204() != newState.method_26204()) {
            world.method_8544(pos);
        }
    }

    /** Material, opacity and the like only serve the game's physics and rendering, so these settings hold nothing. */
    public static class class_2251 {
        protected class_2251() {
        }

        public static class_2251 method_9637(class_3614 material) {
            return new class_2251();
        }

        public class_2251 method_22488() {
            return this;
        }
    }
}
