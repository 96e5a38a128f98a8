// Stand-in of Minecraft 1.16.5's Items.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8162 = register("air", new class_1792(new class_1792.class_1793()));
    /**
     * These three are plain items here, unlike the game, where each arrow has its own item class
     * that makes its arrow entity.
     */
    public static final class_1792 field_8107 = register("arrow", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8236 = register("spectral_arrow", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8087 = register("tipped_arrow", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8102 = register("bow", new class_1753(new class_1792.class_1793().method_7895(384)));
    /**
     * A plain item with durability here; the game's crossbow has its own item class that loads and
     * fires.
     */
    public static final class_1792 field_8399 = register("crossbow", new class_1792(new class_1792.class_1793().method_7895(465)));
    public static final class_1792 field_8550 = register("bucket", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8187 = register("lava_bucket", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8713 = register("coal", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8665 = register("charcoal", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8725 = register("redstone", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8894 = register("blaze_rod", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8577 = register("leather_chestplate", new class_1738(3, class_1304.field_6174, new class_1792.class_1793().method_7895(80)));
    public static final class_1792 field_8436 = register("splash_potion", new class_4537(new class_1792.class_1793()));
    public static final class_1792 field_8150 = register("lingering_potion", new class_4537(new class_1792.class_1793()));
    /** Its id in the game is not known here, so it is registered under its intermediary name. */
    public static final class_1792 field_8288 = register("field_8288", new class_1792(new class_1792.class_1793()));

    private static class_1792 register(String path, class_1792 item) {
        return class_2378.method_10230(class_2378.field_11142, new class_2960(path), item);
    }
}
