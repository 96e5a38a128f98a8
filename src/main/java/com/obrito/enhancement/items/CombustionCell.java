/*
 * Fuel cell item whose durability damage counts fuel spent: damage 0 is full, and it refuels by
 * burning fuel items from the carrier's inventory. A float named consuming in the item's NBT holds
 * one of three states (ON 0.0, CONSUMING 0.5, OFF 1.0), toggled by using the item. On every server
 * tick while not OFF it tries to refuel itself; every 50 world ticks it repairs 1 damage on each
 * damaged item in the carrier's main, armor and off-hand slots, taking 1 damage per item repaired.
 * The tooltip shows extra lines while Shift is held.
 */
package com.obrito.enhancement.items;

import com.google.common.collect.ImmutableList;
import com.obrito.enhancement.EnhancementRegistry;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2585;
import net.minecraft.class_2588;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_437;

public class CombustionCell extends class_1792 {

    /**
     * Smallest fuel amount; self-refuel is tried only once at least this much damage has built up,
     * so the smallest fuel can fit.
     */
    private final int MIN_FUEL_VALUE = 40;

    // state
    private final float CONSUMING = 0.5F;

    // state
    private final float OFF = 1.0F;
    /**
     * A missing consuming key reads as 0.0, so a new cell starts in the ON state.
     */
    private final float ON = 0.0F;

    public CombustionCell(class_1792.class_1793 settings) {
        super(settings);
    }

    private void repair(class_1799 repairable, class_1799 stack, class_3222 player) {
        // Repairs only while the cell's damage is below its maximum and never repairs another
        // combustion cell; each point moved costs the cell 1 damage.
        if(stack.method_7919() < stack.method_7936() && repairable.method_7909() != EnhancementRegistry.COMBUSTION_CELL) {
            repairable.method_7974(repairable.method_7919() - 1);
            stack.method_7970(1, player.method_6051(), player);
        }
    }

    private boolean repairSelf(class_1799 stack, class_1937 world, class_1657 player) {
        if(stack.method_7986() && stack.method_7919() >= MIN_FUEL_VALUE) {
            boolean repaired = false;

            // Slots are scanned in index order and the first fuel that fits ends the scan, so at
            // most one fuel item is burnt per tick.
            for(int i = 0; i < player.field_7514.method_5439(); i++) {
                repaired = consumeFuel(stack, player.field_7514.method_5438(i), world, player);
                if(repaired) {
                    return true; // represents that self has been repaired
                }
            }

            return repaired;
        } else{
            return false;
        }
    }

    private boolean consumeFuel(class_1799 stack, class_1799 fuel, class_1937 world, class_1657 player) {

        class_1792 item = fuel.method_7909();
        int amount = 0;

        // Fuel values in damage points; any other item is not fuel.
        if(item == class_1802.field_8725) amount = 40;
        else if(item == class_1802.field_8713 || item == class_1802.field_8665) amount = 80;
        else if(item == class_1802.field_8894) amount = 120;
        else if(item == class_1802.field_8187) amount = 1000;
        else return false;

        // Fuel is burnt only if it fits completely: at damage 100, a 120-point item is skipped but
        // an 80-point item brings damage to 20.
        if(stack.method_7919() >= amount) {
            stack.method_7974(stack.method_7919() - amount);
            fuel.method_7934(1);
            // The 1000-point fuel also gives the player a fixed item back.
            if(item == class_1802.field_8187) player.method_7270(new class_1799(class_1802.field_8550));
            if(!world.field_9236) {
                if(item == class_1802.field_8187) world.method_8465(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_19198, class_3419.field_15245, 1.0F, 1.0F);
                else if(item == class_1802.field_8894) world.method_8465(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_14970, class_3419.field_15245, 1.0F, 1.0F);
                else if(item == class_1802.field_8725) world.method_8465(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_19199, class_3419.field_15245, 0.6F, 1.0F);
                else world.method_8465(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_14821, class_3419.field_15245, 0.6F, 1.0F);
            }

            return true;
        }

        return false;
    }

    @Override
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
        if(!world.field_9236) {
            // Self-repair runs each tick, but repair of other items happens only once every 50
            // ticks of the world's clock, which every cell a player carries reads alike.

            if(stack.method_7969().method_10583("consuming") != OFF) {
                boolean repaired = repairSelf(stack, world, (class_1657)entity);
                // CONSUMING marks a tick in which fuel was burnt; otherwise the state falls back
                // to ON.
                stack.method_7969().method_10548("consuming", repaired ? CONSUMING : ON);
            }

            if(world.method_8510() % 50 != 0) {
                return;
            }

            class_1657 player = (class_1657)entity;

            // Each damaged stack in the main, armor and off-hand lists gets 1 point back per cell
            // per 50 ticks.
            for (class_2371<class_1799> inventoryList : ImmutableList.of(player.field_7514.field_7547, player.field_7514.field_7548, player.field_7514.field_7544)) {
                for (int i = 0; i < inventoryList.size(); i++) {
                    if (inventoryList.get(i).method_7986()) {
                        repair(inventoryList.get(i), stack, (class_3222)player);
                    }
                }
            }

        }
    }
    
    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_2487 tag = user.method_5998(hand).method_7969();
        // OFF switches to ON; ON and CONSUMING both switch to OFF.
        tag.method_10548("consuming", tag.method_10583("consuming") == OFF ? ON : OFF);

        if (!world.field_9236) {
            // The sound reflects the new state: one sound for switching on, another for switching
            // off.
            world.method_8465(null, user.method_23317(), user.method_23318(), user.method_23321(), tag.method_10583("consuming") == ON ? class_3417.field_14791 : class_3417.field_14954, class_3419.field_15245, 1.0F, 1.0F);
        }

        // Returns success with the held stack.
        return class_1271.method_22428(user.method_5998(hand));
    }

    @Environment(EnvType.CLIENT)
    @Override
    public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
        for(int i = 1; i < 5; i++) tooltip.add(new class_2588("item.enhancement.combustion_cell.tooltip.line" + i));
        tooltip.add(new class_2585(""));
        tooltip.add(new class_2588("item.enhancement.combustion_cell.tooltip.line5"));

        if(class_437.method_25442()) {
            for(int i = 1; i < 5; i++) tooltip.add(new class_2588("item.enhancement.combustion_cell.tooltip.shift" + i));
        }

        if(!class_437.method_25442()) {
            tooltip.add(new class_2588("item.enhancement.common.tooltip.shift"));
        }
    }
}
