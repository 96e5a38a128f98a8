// Stand-in of Minecraft 1.16.5's ProjectileEntity.
package net.minecraft;

public abstract class class_1676 extends class_1297 {
    private class_1297 owner;

    protected class_1676(class_1937 world) {
        super(world);
    }

    public void method_7432(class_1297 owner) {
        this.owner = owner;
    }

    public class_1297 method_24921() {
        return owner;
    }

    /** Aims the projectile; this host has no physics, so nothing moves. */
    public void method_24919(class_1297 user, float pitch, float yaw, float roll, float speed, float divergence) {
    }

    /** Called when the projectile has hit a block. */
    protected void method_24920(class_3965 hit) {
    }
}
