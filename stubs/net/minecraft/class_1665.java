// Stand-in of Minecraft 1.16.5's PersistentProjectileEntity: no flight; a hit is a plain call of its hooks.
package net.minecraft;

/**
 * Stub
 */
public abstract class class_1665 extends class_1676 {
    public class_1666 field_7572 = class_1666.field_7592;
    private int field_7578;
    private double damage = 2.0;
    private boolean critical;
    private int punch;

    protected class_1665(class_1937 world, double x, double y, double z) {
        super(world);
        method_5814(x, y, z);
    }

    protected class_1665(class_1937 world, class_1309 owner) {
        // Starts at the owner's feet; Minecraft uses eye height less 0.1.
        this(world, owner.method_23317(), owner.method_23318(), owner.method_23321());
        method_7432(owner);
    }

    public void method_7438(double damage) {
        this.damage = damage;
    }

    public double method_7448() {
        return damage;
    }

    public void method_7439(boolean critical) {
        this.critical = critical;
    }

    public boolean method_7443() {
        return critical;
    }

    public void method_7449(int punch) {
        this.punch = punch;
    }

    /** Called when the arrow has hit a living entity. */
    protected void method_7450(class_1309 target) {
    }

    public enum class_1666 { field_7592, field_7593, field_7594 }
}
