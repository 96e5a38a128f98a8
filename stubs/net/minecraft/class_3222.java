// Stand-in of Minecraft 1.16.5's ServerPlayerEntity, with the client's side of opening a menu.
package net.minecraft;

import java.util.OptionalInt;
import net.fabricmc.fabric.api.client.screenhandler.v1.ScreenRegistry;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;

public class class_3222 extends class_1657 {
    private int syncId;
    /** The screen that the client opened for this player's last menu. */
    public class_437 screen;

    public class_3222(class_1937 world) {
        super(world);
    }

    @Override
    public OptionalInt method_17355(class_3908 factory) {
        if (factory == null) {
            return OptionalInt.empty();
        }
        syncId = syncId % 100 + 1;
        // A null menu is kept; the game returns empty instead.
        field_7512 = factory.createMenu(syncId, field_7514, this);
        if (factory instanceof ExtendedScreenHandlerFactory) {
            // The opening packet carries what the factory writes; the client builds its menu and screen from it.
            class_2540 buf = new class_2540();
            ((ExtendedScreenHandlerFactory) factory).writeScreenOpeningData(this, buf);
            screen = ScreenRegistry.open(field_7512.method_17358(), syncId, field_7514, buf, factory.method_5476());
        }
        return OptionalInt.of(syncId);
    }
}
