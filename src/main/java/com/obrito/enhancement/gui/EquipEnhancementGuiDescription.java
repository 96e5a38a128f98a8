/*
 * Server-synced layout for the enhancement altar screen: it binds the altar block's inventory of
 * EnhancementAltarEntity.INVENTORY_SIZE slots and its property delegate through the screen
 * context. It places the scroll, equip and result slots in one row with reference item icons
 * beneath the first two, and the player inventory below. Slot filters decide what may be inserted,
 * and a click override limits shift-clicking.
 */
package com.obrito.enhancement.gui;

import com.obrito.enhancement.EnhancementRegistry;
import com.obrito.enhancement.blocks.EnhancementAltarEntity;
import com.obrito.enhancement.util.EquipEnhancementUtil;

import io.github.cottonmc.cotton.gui.SyncedGuiDescription;
import io.github.cottonmc.cotton.gui.widget.WGridPanel;
import io.github.cottonmc.cotton.gui.widget.WItem;
import io.github.cottonmc.cotton.gui.widget.WItemSlot;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1713;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_3914;

public class EquipEnhancementGuiDescription extends SyncedGuiDescription {
    public EquipEnhancementGuiDescription(int syncId, class_1661 playerInventory, class_3914 context) {
        super(EnhancementRegistry.ENHANCEMENT_SCREEN_HANDLER_TYPE, syncId, playerInventory,
                getBlockInventory(context, EnhancementAltarEntity.INVENTORY_SIZE),
                getBlockPropertyDelegate(context));

        WGridPanel root = new WGridPanel();
        setRootPanel(root);

        // The equip slot takes only items the enhancement util accepts, and the ingredient slot
        // takes only the scroll.
        WItemSlot equipSlot = WItemSlot.of(blockInventory, EnhancementAltarEntity.equipSlot)
                .setFilter(e -> EquipEnhancementUtil.canEnhance(e));

        WItemSlot scrollSlot = WItemSlot.of(blockInventory, EnhancementAltarEntity.ingredientSlot)
                .setFilter(e -> e.method_7909() == EnhancementRegistry.EQUIP_ENHANCEMENT_SCROLL);

        // The result slot is output only, so players can take from it but cannot place into it.
        WItemSlot resultSlot = WItemSlot.of(blockInventory, EnhancementAltarEntity.resultSlot).setInsertingAllowed(false);

        // Display-only icons that show which item belongs in the slot above each.
        WItem scroll = new WItem(new class_1799(EnhancementRegistry.EQUIP_ENHANCEMENT_SCROLL));

        WItem equip = new WItem(new class_1799(class_1802.field_8577));

        // Grid coordinates are column then row: scroll at column 1, equip at 3 and result at 7 on
        // row 1, icons on row 2, player inventory from row 3.
        root.add(equipSlot, 3,1);
        root.add(scrollSlot, 1,1);
        root.add(resultSlot, 7,1);
        root.add(scroll, 1,2);
        root.add(equip, 3,2);

        root.add(this.createPlayerInventoryPanel(), 0, 3);
        // validate runs after every widget is added so the slots are registered with this handler.
        root.validate(this);
    }

    @Override
    public class_1799 method_7593(int slotNumber, int button, class_1713 action, class_1657 player) {
        // A quick move (shift-click) on slot number 2 returns an empty stack and skips the default
        // handling, so that action does nothing there.
        if(action == class_1713.field_7794 && slotNumber == 2) return class_1799.field_8037;

        return super.method_7593(slotNumber, button, action, player);
    }


}
