/*
 * Item class for the equip enhancement scroll. It exposes its registry identifier as ID, keeps
 * default use behaviour, and builds a tooltip whose detail lines appear only while Shift is held.
 */
package com.obrito.enhancement.items;

import com.obrito.enhancement.Enhancement;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_2585;
import net.minecraft.class_2588;
import net.minecraft.class_2960;
import net.minecraft.class_437;

public class EquipEnhancementScroll extends class_1792 {

    /**
     * Identifier in the mod's namespace with path equip_enhancement_scroll.
     */
    public static final class_2960 ID = new class_2960(Enhancement.MOD_ID, "equip_enhancement_scroll");

    public EquipEnhancementScroll(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // Defers entirely to default item use.
        return super.method_7836(world, user, hand);
    }

    @Environment(EnvType.CLIENT)
    @Override
    public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
        // Four line keys, a blank line and line5 always show; holding Shift adds four shift keys,
        // otherwise the common hint is shown.
        for(int i = 1; i < 5; i++) tooltip.add(new class_2588("item.enhancement.equip_enhancement_scroll.tooltip.line" + i));
        tooltip.add(new class_2585(""));
        tooltip.add(new class_2588("item.enhancement.equip_enhancement_scroll.tooltip.line5"));

        if(class_437.method_25442()) {
            for(int i = 1; i < 5; i++) tooltip.add(new class_2588("item.enhancement.equip_enhancement_scroll.tooltip.shift" + i));
        }

        if(!class_437.method_25442()) {
            tooltip.add(new class_2588("item.enhancement.common.tooltip.shift"));
        }
    }
}
