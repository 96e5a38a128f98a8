// Stand-in of LibGui's SyncedGuiDescription: a menu over a block inventory and the player inventory, whose
// slots are the item slot widgets of its panels, numbered in the order they were added.
package io.github.cottonmc.cotton.gui;

import io.github.cottonmc.cotton.gui.widget.WGridPanel;
import io.github.cottonmc.cotton.gui.widget.WItemSlot;
import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_3913;
import net.minecraft.class_3914;
import net.minecraft.class_3917;

public class SyncedGuiDescription extends class_1703 {
    protected final class_1263 blockInventory;
    protected final class_1661 playerInventory;

    public SyncedGuiDescription(class_3917<?> type, int syncId, class_1661 playerInventory, class_1263 blockInventory, class_3913 propertyDelegate) {
        super(type, syncId);
        this.blockInventory = blockInventory;
        this.playerInventory = playerInventory;
    }

    /** Nothing is drawn here; the panel's slots join this menu when the panel is validated. */
    public SyncedGuiDescription setRootPanel(WGridPanel panel) {
        // This stub ignores the panel and keeps no root, unlike LibGui, which stores it as the
        // description's root panel.
        return this;
    }

    /** The player's 27 storage slots, then its 9 hotbar slots. */
    public WGridPanel createPlayerInventoryPanel() {
        WGridPanel panel = new WGridPanel();
        for (int i = 9; i < 36; i++) {
            panel.add(WItemSlot.of(playerInventory, i), i % 9, i / 9 - 1);
        }
        for (int i = 0; i < 9; i++) {
            panel.add(WItemSlot.of(playerInventory, i), i, 3);
        }
        return panel;
    }

    public void addSlotPeer(class_1735 slot) {
        method_7621(slot);
    }

    public static class_1263 getBlockInventory(class_3914 context, int size) {
        return context.method_17395((world, pos) -> world.method_8321(pos)).filter(class_1263.class::isInstance).map(class_1263.class::cast).orElse(null);
    }

    /** The altar has no properties to sync. */
    public static class_3913 getBlockPropertyDelegate(class_3914 context) {
        return new class_3913() {
        };
    }

    /** Moves the slot's stack between the block and the player inventory, into the first empty slot that accepts it. */
    @Override
    public class_1799 method_7601(class_1657 player, int index) {
        class_1735 from = field_7761.get(index);
        for (class_1735 to : field_7761) {
            if (from.method_7681() && (to.field_7871 == blockInventory) != (from.field_7871 == blockInventory) && !to.method_7681() && to.method_7680(from.method_7677())) {
                to.method_7673(from.method_7671(from.method_7677().method_7947()));
                break;
            }
        }
        return class_1799.field_8037;
    }
}
