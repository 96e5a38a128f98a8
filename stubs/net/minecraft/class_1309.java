// Stand-in of Minecraft 1.16.5's LivingEntity (a plain one holds nothing in its hands).
package net.minecraft;

import java.util.Random;

public class class_1309 extends class_1297 {
    private final Random random = new Random();

    public class_1309(class_1937 world) {
        super(world);
    }

    public class_1799 method_5998(class_1268 hand) {
        return class_1799.field_8037;
    }

    /** A use always starts from the main hand in this host. */
    public class_1268 method_6058() {
        return class_1268.field_5808;
    }

    public Random method_6051() {
        return random;
    }

    /** Only shows the client the breaking tool. */
    public void method_20236(class_1268 hand) {
    }

    public class_1799 method_18808(class_1799 weapon) {
        return class_1799.field_8037;
    }
}
