// Stand-in of Minecraft 1.16.5's PotionEntity.
package net.minecraft;

public class class_1686 extends class_1676 {
    private class_1799 item = class_1799.field_8037;

    public class_1686(class_1937 world, class_1309 owner) {
        super(world);
        // Starts at the owner's feet, unlike the game, which starts it just below the owner's
        // eyes.
        method_5814(owner.method_23317(), owner.method_23318(), owner.method_23321());
        method_7432(owner);
    }

    public void method_16940(class_1799 stack) {
        item = stack.method_7972();
    }

    public class_1799 method_7495() {
        return item;
    }
}
