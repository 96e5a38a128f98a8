// Stand-in of Minecraft 1.16.5's EntityAttributeModifier.
package net.minecraft;

import java.util.UUID;

public class class_1322 {
    private final UUID id;
    private final String name;
    private final double value;
    private final class_1323 operation;

    public class_1322(UUID id, String name, double value, class_1323 operation) {
        this.id = id;
        this.name = name;
        this.value = value;
        this.operation = operation;
    }

    public UUID method_6189() {
        return id;
    }

    public String method_6185() {
        return name;
    }

    public double method_6186() {
        return value;
    }

    public class_1323 method_6182() {
        return operation;
    }

    public class_2487 method_26860() {
        class_2487 tag = new class_2487();
        tag.method_10582("Name", name);
        tag.method_10549("Amount", value);
        tag.method_10569("Operation", operation.ordinal());
        // The UUID is stored as a string here, while Minecraft 1.16.5 stores it as an int array.
        tag.method_10582("UUID", id.toString());
        return tag;
    }

    public static class_1322 method_26859(class_2487 tag) {
        // Bad data throws here, while Minecraft logs a warning and returns null.
        return new class_1322(UUID.fromString(tag.method_10558("UUID")), tag.method_10558("Name"), tag.method_10574("Amount"), class_1323.values()[tag.method_10550("Operation")]);
    }

    public enum class_1323 { field_6328, field_6330, field_6331 }
}
