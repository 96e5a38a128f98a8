/*
 * Puts the item under test in main inventory slot 0 of a player and ticks the player to run the
 * per-tick item behaviour. The tests cover the combustion cell's fuel use, on/off toggle with its
 * sounds and periodic repair, then the potion launcher's load-then-throw cycle and its failure
 * when no potion is carried. They also check the tooltips' shift lines, the scroll's plain use,
 * and the break roll made when a crafted enhanced result is taken.
 */
package com.obrito.enhancement.items;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obrito.enhancement.EnhancementRegistry;
import com.obrito.enhancement.recipes.EquipEnhancementRecipe;
import java.util.ArrayList;
import java.util.List;
import net.fabricmc.loader.launch.Launcher;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1686;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_2588;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3468;
import net.minecraft.class_437;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ItemsTest {
    private final class_1937 world = new class_1937(false);
    private final class_3222 player = new class_3222(world);

    @BeforeAll
    static void start() throws ReflectiveOperationException {
        Launcher.start();
    }

    private class_1799 hold(class_1792 item) {
        class_1799 stack = new class_1799(item);
        player.field_7514.field_7547.set(0, stack);
        return stack;
    }

    private float state(class_1799 cell) {
        // Values seen in the asserts are 1.0, 0.5 and 0.0.
        return cell.method_7969().method_10583("consuming");
    }

    @Test
    void theCombustionCellBurnsFuelWhileOnAndTurnsOffAndOn() {
        class_1799 cell = hold(EnhancementRegistry.COMBUSTION_CELL);
        class_1799 lava = new class_1799(class_1802.field_8187);
        class_1799 coal = new class_1799(class_1802.field_8713, 2);
        player.field_7514.field_7547.set(1, lava);
        player.field_7514.field_7547.set(2, coal);
        // After one tick the damage falls from 100 to 20, one of the two coal is used, and the
        // state reads 0.5; a second tick changes no damage and sets the state to 0.
        cell.method_7974(100);
        player.method_5773();
        assertEquals(20, cell.method_7919());
        assertEquals(1, coal.method_7947());
        assertEquals(0.5F, state(cell));
        player.method_5773();
        assertEquals(20, cell.method_7919());
        assertEquals(0.0F, state(cell));

        // Use returns field_21466, sets the state to 1.0 and plays field_14954; with damage 1000
        // the next tick leaves it at 1000.
        assertSame(class_1269.field_21466, cell.method_7909().method_7836(world, player, class_1268.field_5808).method_5467());
        assertEquals(1.0F, state(cell));
        assertSame(class_3417.field_14954, world.sounds.get(world.sounds.size() - 1).sound);
        cell.method_7974(1000);
        player.method_5773();
        assertEquals(1000, cell.method_7919());

        // A second use sets the state to 0 and plays field_14791; the next tick brings damage to 0
        // and leaves slot 1 holding field_8550 in place of the lava.
        cell.method_7909().method_7836(world, player, class_1268.field_5808);
        assertEquals(0.0F, state(cell));
        assertSame(class_3417.field_14791, world.sounds.get(world.sounds.size() - 1).sound);
        player.method_5773();
        assertEquals(0, cell.method_7919());
        assertSame(class_1802.field_8550, player.field_7514.field_7547.get(1).method_7909());
    }

    @Test
    void every50TicksEachCellRepairsWhatThePlayerCarriesButNoOtherCell() {
        class_1799 otherCell = hold(EnhancementRegistry.COMBUSTION_CELL);
        otherCell.method_7974(5);
        class_1799 cell = new class_1799(EnhancementRegistry.COMBUSTION_CELL);
        player.field_7514.field_7544.set(0, cell);
        class_1799 bow = new class_1799(class_1802.field_8102);
        bow.method_7974(10);
        player.field_7514.field_7547.set(4, bow);
        class_1799 chestplate = new class_1799(class_1802.field_8577);
        chestplate.method_7974(10);
        player.field_7514.field_7548.set(2, chestplate);

        // Ticks at times 1 to 49 change nothing; the loop leaves the time at 50 for the tick that
        // repairs.
        for (world.time = 1; world.time < 50; world.time++) {
            player.method_5773();
        }
        assertEquals(10, chestplate.method_7919());
        // At time 50 the bow and the chestplate in an armor slot each lose 2 damage, and each cell
        // gains 2 (5 → 7 and 0 → 2), so neither cell repairs the other.
        player.method_5773();
        assertEquals(8, bow.method_7919());
        assertEquals(8, chestplate.method_7919());
        assertEquals(7, otherCell.method_7919());
        assertEquals(2, cell.method_7919());
    }

    @Test
    void thePotionLauncherLoadsThenThrowsPotions() {
        class_1799 launcher = hold(EnhancementRegistry.POTION_LAUNCHER);
        class_1799 splash = new class_1799(class_1802.field_8436, 2);
        class_1799 lingering = new class_1799(class_1802.field_8150);
        player.field_7514.field_7547.set(3, splash);
        player.field_7514.field_7547.set(5, lingering);

        // The first use returns field_21466, takes the lingering potion, marks the launcher
        // loaded, throws nothing yet and counts one stat for the lingering potion item.
        assertSame(class_1269.field_21466, launcher.method_7909().method_7836(world, player, class_1268.field_5808).method_5467());
        assertTrue(lingering.method_7960());
        assertTrue(launcher.method_7969().method_10577("loaded"));
        assertTrue(world.spawned.isEmpty());
        assertEquals(1, player.stats.get(class_3468.field_15372.method_14956(class_1802.field_8150)));

        // The second use throws one potion entity holding the splash item, costs 1 durability,
        // takes one of the two splash potions and stays loaded.
        launcher.method_7909().method_7836(world, player, class_1268.field_5808);
        assertEquals(1, world.spawned.size());
        assertSame(class_1802.field_8436, ((class_1686) world.spawned.get(0)).method_7495().method_7909());
        assertEquals(1, launcher.method_7919());
        assertEquals(1, splash.method_7947());
        assertTrue(launcher.method_7969().method_10577("loaded"));
    }

    @Test
    void withoutAPotionTheLauncherFailsOutsideCreativeMode() {
        class_1799 launcher = hold(EnhancementRegistry.POTION_LAUNCHER);
        // With no potion carried, use returns field_5814, nothing is loaded and no stat is
        // counted.
        assertSame(class_1269.field_5814, launcher.method_7909().method_7836(world, player, class_1268.field_5808).method_5467());
        assertEquals(false, launcher.method_7969().method_10577("loaded"));
        assertTrue(player.stats.isEmpty());
    }

    @Test
    void tooltipsShowTheirShiftLinesOnlyWithShiftHeldAndTheScrollUsesAsAPlainItem() {
        for (class_1792 item : new class_1792[] {EnhancementRegistry.COMBUSTION_CELL, EnhancementRegistry.EQUIP_ENHANCEMENT_SCROLL}) {
            for (boolean shift : new boolean[] {true, false}) {
                // shiftDown is static, so it is set before each tooltip is built and is left false
                // after the loop.
                class_437.shiftDown = shift;
                List<class_2561> tooltip = new ArrayList<>();
                item.method_7851(new class_1799(item), world, tooltip, null);
                List<String> keys = new ArrayList<>();
                tooltip.stream().filter(line -> line instanceof class_2588).forEach(line -> keys.add(((class_2588) line).method_11022()));
                // With shift held there are 9 translatable lines, including the item's shift4 key;
                // without it there are 6, with the common shift hint in place of the extra lines.
                assertEquals(shift ? 9 : 6, keys.size());
                assertEquals(shift, keys.contains(item.method_7876() + ".tooltip.shift4"));
                assertEquals(!shift, keys.contains("item.enhancement.common.tooltip.shift"));
            }
        }
        class_1799 scroll = hold(EnhancementRegistry.EQUIP_ENHANCEMENT_SCROLL);
        // Using the scroll returns field_5811 and keeps its count of 1.
        assertSame(class_1269.field_5811, scroll.method_7909().method_7836(world, player, class_1268.field_5808).method_5467());
        assertEquals(1, scroll.method_7947());
    }

    @Test
    void takingAnEnhancedCraftingResultRollsItsBreak() {
        class_1799 plain = new class_1799(class_1802.field_8577);
        // Taking a plain crafted chestplate plays no sound, while taking the result of
        // EquipEnhancementRecipe.enhance plays field_14709, the sound the altar tests hear when a
        // roll holds.
        plain.method_7982(world, player, 1);
        assertTrue(world.sounds.isEmpty());
        EquipEnhancementRecipe.enhance(plain).method_7982(world, player, 1);
        assertSame(class_3417.field_14709, world.sounds.get(0).sound);
    }
}
