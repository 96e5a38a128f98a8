// Stand-in of Minecraft 1.16.5's Entity: a position in a world, no physics.
package net.minecraft;

public class class_1297 {
    public class_1937 field_6002;
    public float field_6031;
    public float field_5965;
    private double x;
    private double y;
    private double z;
    private int fireTicks;

    public class_1297(class_1937 world) {
        this.field_6002 = world;
    }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    /**
     * This stub overwrites fireTicks, so a shorter burn cuts a longer one. Minecraft only raises
     * it, and first shortens a living entity's burn by Fire Protection.
     */
    public void method_5639(int seconds) {
        fireTicks = seconds * 20;
    }

    public int method_20802() {
        return fireTicks;
    }
}
