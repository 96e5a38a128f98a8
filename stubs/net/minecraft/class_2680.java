// Stand-in of Minecraft 1.16.5's BlockState.
package net.minecraft;

public class class_2680 {
    private final class_2248 block;

    class_2680(class_2248 block) {
        this.block = block;
    }

    public class_2248 method_26204() {
        return block;
    }

    /** The block entity at the position when it is a menu factory, as for the game's blocks with entities. */
    public class_3908 method_26196(class_1937 world, class_2338 pos) {
        class_2586 entity = world.method_8321(pos);
        return entity instanceof class_3908 ? (class_3908) entity : null;
    }
}
