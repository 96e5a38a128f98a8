// Stand-in of Minecraft 1.16.5's EquipmentSlot.
package net.minecraft;

public enum class_1304 {
    /**
     * Only mainhand and chest exist here, while Minecraft has six slots, so ordinals differ from
     * the game's.
     */
    field_6173("mainhand"), field_6174("chest");

    private final String name;

    class_1304(String name) {
        this.name = name;
    }

    public String method_5923() {
        return name;
    }
}
