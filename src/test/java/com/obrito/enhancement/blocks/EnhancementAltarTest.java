/*
 * Exercises the altar in a live world: before each test the block is placed, and the menu is
 * opened by using it, then driven by left clicks made with a stack on the cursor (put) or with an
 * empty cursor (take). The tests cover the menu and its client screen, two enhancements in a row,
 * the inputs the altar refuses, randomBreak's table of chances, what drops when the block goes,
 * side rules for automation, and saving to NBT. rolling replaces the world's random so that each
 * roll is fixed and each outcome can be asserted.
 */
package com.obrito.enhancement.blocks;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obrito.enhancement.EnhancementRegistry;
import com.obrito.enhancement.gui.EquipEnhancementGuiDescription;
import com.obrito.enhancement.gui.EquipEnhancementScreen;
import com.obrito.enhancement.util.EquipEnhancementUtil;
import java.util.Random;
import net.fabricmc.loader.launch.Launcher;
import net.minecraft.class_1268;
import net.minecraft.class_1322;
import net.minecraft.class_1304;
import net.minecraft.class_1542;
import net.minecraft.class_1703;
import net.minecraft.class_1713;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2487;
import net.minecraft.class_2519;
import net.minecraft.class_2588;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3965;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class EnhancementAltarTest {
    /**
     * JUnit makes a new instance for each test, so every test gets a fresh world, player and
     * altar.
     */
    private final class_1937 world = new class_1937(false);
    private final class_2338 pos = new class_2338(4, 64, -2);
    private final class_3222 player = new class_3222(world);
    private EnhancementAltarEntity altar;

    @BeforeAll
    static void start() throws ReflectiveOperationException {
        Launcher.start();
    }

    @BeforeEach
    void placeTheAltar() {
        world.method_8501(pos, EnhancementRegistry.ENHANCEMENT_ALTAR.method_9564());
        // The cast expects placing the block state to create the altar's block entity at once.
        altar = (EnhancementAltarEntity) world.method_8321(pos);
    }

    private class_1703 open() {
        EnhancementRegistry.ENHANCEMENT_ALTAR.method_9534(world.method_8320(pos), world, pos, player, class_1268.field_5808, new class_3965(pos));
        // Using the block is expected to leave the altar's menu open on the player; field_7512 is
        // read back as that menu.
        return player.field_7512;
    }

    /** A click with the stack on the cursor. */
    private void put(class_1703 menu, int slot, class_1799 stack) {
        player.field_7514.method_7396(stack);
        // Button 0 with the pickup action is a plain left click, so the cursor stack is offered to
        // the slot.
        menu.method_7593(slot, 0, class_1713.field_7790, player);
    }

    /** A click with an empty cursor; returns what it took. */
    private class_1799 take(class_1703 menu, int slot) {
        player.field_7514.method_7396(class_1799.field_8037);
        // The click returns what the slot gave up; on the output slot that is the enhanced item.
        return menu.method_7593(slot, 0, class_1713.field_7790, player);
    }

    private static class_1799 scrolls(int count) {
        return new class_1799(EnhancementRegistry.EQUIP_ENHANCEMENT_SCROLL, count);
    }

    /**
     * The bound is ignored, so every nextInt call returns roll, e.g. rolling(99) gives 99 even for
     * nextInt(10).
     */
    private static Random rolling(int roll) {
        return new Random() {
            @Override
            public int nextInt(int bound) {
                return roll;
            }
        };
    }

    /**
     * Adds up the amounts of every attribute modifier for the chest slot; the asserts below give 3
     * for the plain chestplate before enhancing.
     */
    private static double armor(class_1799 stack) {
        return stack.method_7926(class_1304.field_6174).values().stream().mapToDouble(class_1322::method_6186).sum();
    }

    private static String lore(class_1799 stack, int line) {
        // Tag type 8 selects the string entries of display.Lore, and line picks one of them.
        return ((class_2519) stack.method_7969().method_10562("display").method_10554("Lore", 8).get(line)).method_10714();
    }

    @Test
    void usingTheAltarOpensItsMenuAndTheClientScreen() {
        class_1703 menu = open();
        assertInstanceOf(EquipEnhancementGuiDescription.class, menu);
        // Three altar slots followed by the player's 36 slots.
        assertEquals(3 + 36, menu.field_7761.size());
        // Slot 2 must be backed by the altar itself, so the output belongs to the block inventory
        // and not to the player.
        assertSame(altar, menu.field_7761.get(2).field_7871);
        EquipEnhancementScreen screen = assertInstanceOf(EquipEnhancementScreen.class, player.screen);
        assertEquals("gui.enhancement.enhancement_altar.title", ((class_2588) screen.method_25440()).method_11022());
        assertSame(altar, screen.method_17577().field_7761.get(0).field_7871);
    }

    @Test
    void enhancingThroughTheMenuGivesTheNextLevelAndUsesTheInputs() {
        // A roll of 99 clears every break chance in the table tested below, so no enhancement here
        // can fail.
        world.field_9229 = rolling(99);
        class_1703 menu = open();
        class_1799 chestplate = new class_1799(class_1802.field_8577);
        // Damage, repair cost and an enchantment are set so the preview can be shown to carry them
        // over unchanged.
        chestplate.method_7974(5);
        chestplate.method_7927(3);
        chestplate.method_7978(class_1893.field_9103, 2);
        put(menu, 0, chestplate);
        put(menu, 1, scrolls(2));

        // The output slot fills as soon as both inputs are in, before anything is taken.
        class_1799 preview = menu.field_7761.get(2).method_7677();
        assertEquals(1, preview.method_7969().method_10550("enhancement_successes"));
        assertEquals("{\"text\":\"§r§e★§8☆☆☆☆ ☆☆☆☆☆ ☆☆☆☆☆ \"}", lore(preview, 0));
        assertEquals("{\"text\":\"§r§e§8☆☆☆☆☆\"}", lore(preview, 1));
        assertEquals("{\"text\":\"§7Upgrades (§f+1§7)\"}", lore(preview, 2));
        assertEquals("{\"text\":\"§r§f•§r§f item.minecraft.leather_chestplate\"}", preview.method_7969().method_10562("display").method_10558("Name"));
        assertEquals(5, preview.method_7919());
        assertEquals(3, preview.method_7928());
        assertEquals(2, class_1890.method_8225(class_1893.field_9103, preview));
        // Each success multiplies the armor by 1.06: 3 becomes 3.18, and after the second success
        // 3.3708.
        assertEquals(3 * 1.06, armor(preview), 1e-9);

        // Taking the output uses up the whole input item and one scroll, so 2 scrolls become 1.
        class_1799 first = take(menu, 2);
        assertEquals(1, first.method_7969().method_10550("enhancement_successes"));
        assertTrue(altar.method_5438(0).method_7960());
        assertEquals(1, altar.method_5438(1).method_7947());

        // The result put back as input previews the next level, so levels build up one scroll at a
        // time.
        put(menu, 0, first);
        class_1799 second = take(menu, 2);
        assertEquals(2, second.method_7969().method_10550("enhancement_successes"));
        assertEquals("{\"text\":\"§7Upgrades (§b+2§7)\"}", lore(second, 2));
        assertEquals(3 * 1.06 * 1.06, armor(second), 1e-9);
        // The second enhancement uses the last scroll and leaves slot 1 empty.
        assertTrue(altar.method_5438(1).method_7960());

        // ARROW_RAIN is accepted as input too and previews at one success.
        put(menu, 0, new class_1799(EnhancementRegistry.ARROW_RAIN));
        put(menu, 1, scrolls(1));
        assertEquals(1, menu.field_7761.get(2).method_7677().method_7969().method_10550("enhancement_successes"));
        // Taking the input back must clear the preview, or a result could be taken with no input.
        take(menu, 0);
        assertTrue(altar.method_5438(2).method_7960());
    }

    @Test
    void theMenuRefusesWhatTheCodeRefuses() {
        class_1703 menu = open();
        // A bow in the item slot, coal in the scroll slot and an item put straight into the output
        // are all refused, so the three slots stay empty.
        put(menu, 0, new class_1799(class_1802.field_8102));
        put(menu, 1, new class_1799(class_1802.field_8713));
        put(menu, 2, new class_1799(class_1802.field_8577));
        for (int slot = 0; slot < 3; slot++) {
            assertTrue(altar.method_5438(slot).method_7960(), "slot " + slot);
        }
        class_1799 maxed = new class_1799(class_1802.field_8577);
        // An item already at 20 successes is refused as input.
        maxed.method_7969().method_10569("enhancement_successes", 20);
        put(menu, 0, maxed);
        assertTrue(altar.method_5438(0).method_7960());

        put(menu, 0, new class_1799(class_1802.field_8577));
        put(menu, 1, scrolls(1));
        // A shift-click on the output moves nothing: it returns empty, output and input stay in
        // the altar, and the player's main inventory stays empty.
        assertTrue(menu.method_7593(2, 0, class_1713.field_7794, player).method_7960());
        assertFalse(altar.method_5438(2).method_7960());
        assertFalse(altar.method_5438(0).method_7960());
        assertTrue(player.field_7514.field_7547.stream().allMatch(class_1799::method_7960));
    }

    private class_1799 roll(int level, int roll) {
        // randomBreak returns an empty stack when the item breaks and a non-empty one when it
        // holds.
        world.field_9229 = rolling(roll);
        class_1799 stack = new class_1799(class_1802.field_8577);
        stack.method_7969().method_10569("enhancement_successes", level);
        return EquipEnhancementUtil.randomBreak(stack, world, pos);
    }

    @Test
    void theBreakRollFollowsItsTableOfChances() {
        // Each row gives a level and its chance: a roll of chance minus 1 breaks and a roll equal
        // to chance holds, so a break needs roll < chance, e.g. level 6 breaks on 19 and holds on
        // 20. Levels 2 and 5 share 10, 6 and 9 share 20, and 10 has 30.
        int[][] levelAndChance = {{2, 10}, {5, 10}, {6, 20}, {9, 20}, {10, 30}};
        for (int[] row : levelAndChance) {
            assertTrue(roll(row[0], row[1] - 1).method_7960(), "level " + row[0] + " breaks");
            assertSame(class_3417.field_15075, world.sounds.get(world.sounds.size() - 1).sound);
            assertFalse(roll(row[0], row[1]).method_7960(), "level " + row[0] + " holds");
            assertSame(class_3417.field_14709, world.sounds.get(world.sounds.size() - 1).sound);
            // The success sound's pitch rises with the level, e.g. level 6 gives 1 + 5/20 = 1.25.
            assertEquals(1 + (row[0] - 1) / 20f, world.sounds.get(world.sounds.size() - 1).pitch);
        }
        // At level 1 even a roll of 0 holds, so the first level cannot break.
        assertFalse(roll(1, 0).method_7960());
        world.sounds.clear();
        // At level 20 a roll of 30 holds and plays field_15195 before the usual success sound; the
        // list is cleared first so both can be read from index 0.
        assertFalse(roll(20, 30).method_7960());
        assertSame(class_3417.field_15195, world.sounds.get(0).sound);
        assertSame(class_3417.field_14709, world.sounds.get(1).sound);
    }

    @Test
    void howeverTheAltarGoesItDropsItsInputsOnceButNotThePreview() {
        // The same checks run for the registered altar and for a newly made EquipEnhancementBlock.
        for (class_2248 block : new class_2248[] {EnhancementRegistry.ENHANCEMENT_ALTAR, new EquipEnhancementBlock(null)}) {
            world.method_8501(pos, block.method_9564());
            altar = (EnhancementAltarEntity) world.method_8321(pos);
            // Cleared so only this block's drops are counted.
            world.spawned.clear();
            altar.method_5447(0, new class_1799(class_1802.field_8577));
            altar.method_5447(1, scrolls(3));
            // An explosion or a creative player removes the block; a survival break then calls afterBreak.
            world.method_8650(pos, false);
            assertEquals(2, world.spawned.size());
            block.method_9556(world, player, pos, world.method_8320(pos), altar, class_1799.field_8037);
            assertEquals(2, world.spawned.size());
            assertSame(class_1802.field_8577, ((class_1542) world.spawned.get(0)).method_6983().method_7909());
            assertFalse(((class_1542) world.spawned.get(0)).method_6983().method_7969().method_10545("enhancement_successes"));
            assertEquals(3, ((class_1542) world.spawned.get(1)).method_6983().method_7947());
            assertEquals(null, world.method_8321(pos));
        }
    }

    @Test
    void automationInsertsAndExtractsByTheSlotAndSideRules() {
        class_1799 chestplate = new class_1799(class_1802.field_8577);
        for (class_2350 side : class_2350.values()) {
            // Every side exposes all three slots. Slot 0 takes only the item and slot 1 only
            // scrolls, while slot 2 takes nothing; the inputs can be pulled out from every side
            // but down, and the output from any side.
            assertArrayEquals(new int[] {0, 1, 2}, altar.method_5494(side));
            assertTrue(altar.method_5492(0, chestplate, side));
            assertFalse(altar.method_5492(0, scrolls(1), side));
            assertTrue(altar.method_5492(1, scrolls(1), side));
            assertFalse(altar.method_5492(1, chestplate, side));
            assertFalse(altar.method_5492(2, chestplate, side));
            boolean down = side == class_2350.field_11033;
            assertEquals(!down, altar.method_5493(0, chestplate, side));
            assertEquals(!down, altar.method_5493(1, scrolls(1), side));
            assertTrue(altar.method_5493(2, chestplate, side));
        }
    }

    @Test
    void theInventoryIsSavedAndLoaded() {
        class_1799 chestplate = new class_1799(class_1802.field_8577);
        chestplate.method_7974(7);
        altar.method_5447(0, chestplate);
        altar.method_5447(1, scrolls(3));
        // Writes into a new compound and loads it into a fresh entity, so only what the tag holds
        // can come back.
        class_2487 tag = altar.method_11007(new class_2487());

        EnhancementAltarEntity loaded = new EnhancementAltarEntity();
        loaded.method_11014(world.method_8320(pos), tag);
        assertSame(class_1802.field_8577, loaded.method_5438(0).method_7909());
        assertEquals(7, loaded.method_5438(0).method_7919());
        assertEquals(3, loaded.method_5438(1).method_7947());
        // Slot 2 holds a one-success preview after loading, with armor 3 × 1.06 = 3.18.
        assertEquals(1, loaded.method_5438(2).method_7969().method_10550("enhancement_successes"));
        assertEquals(3.18, armor(loaded.method_5438(2)), 1e-9);
    }
}
