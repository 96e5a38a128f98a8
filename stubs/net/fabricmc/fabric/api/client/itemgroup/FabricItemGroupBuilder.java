// Stand-in of Fabric API's FabricItemGroupBuilder: only what the mod calls.
package net.fabricmc.fabric.api.client.itemgroup;

import java.util.function.Supplier;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2960;

public final class FabricItemGroupBuilder {
    /** The icon is only drawn by the game's creative inventory, which this host does not have. */
    public static class_1761 build(class_2960 id, Supplier<class_1799> icon) {
        return new class_1761(id.method_12836() + "." + id.method_12832());
    }
}
