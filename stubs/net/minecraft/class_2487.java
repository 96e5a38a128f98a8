// Stand-in of Minecraft 1.16.5's NbtCompound: numbers and booleans are kept as Java values, the rest as tags.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2487 implements class_2520 {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public boolean method_10545(String key) {
        return values.containsKey(key);
    }

    public class_2520 method_10566(String key, class_2520 element) {
        Object previous = values.put(key, element);
        return previous instanceof class_2520 ? (class_2520) previous : null;
    }

    public void method_10569(String key, int value) {
        values.put(key, value);
    }

    public void method_10548(String key, float value) {
        values.put(key, value);
    }

    public void method_10549(String key, double value) {
        values.put(key, value);
    }

    public void method_10556(String key, boolean value) {
        values.put(key, (byte) (value ? 1 : 0));
    }

    public void method_10582(String key, String value) {
        values.put(key, class_2519.method_23256(value));
    }

    public int method_10550(String key) {
        return number(key).intValue();
    }

    public float method_10583(String key) {
        return number(key).floatValue();
    }

    public double method_10574(String key) {
        return number(key).doubleValue();
    }

    public boolean method_10577(String key) {
        return number(key).intValue() != 0;
    }

    public String method_10558(String key) {
        Object value = values.get(key);
        return value instanceof class_2519 ? ((class_2519) value).method_10714() : "";
    }

    /** The compound under the key, or a new empty one that is not stored. */
    public class_2487 method_10562(String key) {
        Object value = values.get(key);
        return value instanceof class_2487 ? (class_2487) value : new class_2487();
    }

    /** The list under the key, or a new empty one that is not stored. */
    public class_2499 method_10554(String key, int type) {
        // The type is ignored here, unlike the game, which gives an empty list when the stored
        // list holds another element type.
        Object value = values.get(key);
        return value instanceof class_2499 ? (class_2499) value : new class_2499();
    }

    private Number number(String key) {
        Object value = values.get(key);
        return value instanceof Number ? (Number) value : 0;
    }

    @Override
    public class_2487 method_10707() {
        class_2487 copy = new class_2487();
        values.forEach((key, value) -> copy.values.put(key, value instanceof class_2520 ? ((class_2520) value).method_10707() : value));
        return copy;
    }
}
