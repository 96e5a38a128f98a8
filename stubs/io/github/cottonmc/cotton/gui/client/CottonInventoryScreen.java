// Stand-in of LibGui's CottonInventoryScreen: the client screen of a GUI description (nothing is drawn here).
package io.github.cottonmc.cotton.gui.client;

import io.github.cottonmc.cotton.gui.SyncedGuiDescription;
import net.minecraft.class_1657;
import net.minecraft.class_2561;
import net.minecraft.class_437;

public class CottonInventoryScreen<T extends SyncedGuiDescription> extends class_437 {
    protected final T description;

    public CottonInventoryScreen(T description, class_1657 player, class_2561 title) {
        super(title);
        this.description = description;
    }

    public T method_17577() {
        return description;
    }
}
