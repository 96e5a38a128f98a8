// Stand-in of Minecraft 1.16.5's BlockEntity.
package net.minecraft;

public class class_2586 {
    private final class_2591<?> type;
    protected class_1937 field_11863;
    protected class_2338 field_11867 = new class_2338(0, 0, 0);

    public class_2586(class_2591<?> type) {
        this.type = type;
    }

    /**
     * Empty here, while the game marks the chunk for saving.
     */
    public void method_5431() {
    }

    public class_2487 method_11007(class_2487 tag) {
        tag.method_10582("id", class_2378.field_11137.method_10221(type).toString());
        tag.method_10569("x", field_11867.method_10263());
        tag.method_10569("y", field_11867.method_10264());
        tag.method_10569("z", field_11867.method_10260());
        return tag;
    }

    public void method_11014(class_2680 state, class_2487 tag) {
        field_11867 = new class_2338(tag.method_10550("x"), tag.method_10550("y"), tag.method_10550("z"));
    }
}
