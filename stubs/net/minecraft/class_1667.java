// Stand-in of Minecraft 1.16.5's ArrowEntity.
package net.minecraft;

public class class_1667 extends class_1665 {
    public class_1667(class_1937 world, double x, double y, double z) {
        super(world, x, y, z);
    }

    public class_1667(class_1937 world, class_1309 owner) {
        super(world, owner);
    }

    /** In the game, takes the potion of a tipped arrow; this host's arrows carry none. */
    public void method_7459(class_1799 stack) {
    }
}
