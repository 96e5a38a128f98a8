/*
 * Client screen that draws an EquipEnhancementGuiDescription, passing the description, player and
 * title unchanged to the library screen.
 */
package com.obrito.enhancement.gui;

import io.github.cottonmc.cotton.gui.client.CottonInventoryScreen;

import net.minecraft.class_1657;
import net.minecraft.class_2561;

public class EquipEnhancementScreen extends CottonInventoryScreen<EquipEnhancementGuiDescription> {
    public EquipEnhancementScreen(EquipEnhancementGuiDescription gui, class_1657 player, class_2561 title) {
        super(gui,player,title);
    }
}
