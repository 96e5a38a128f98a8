/*
 * Fires the ARROW_RAIN bow, set to 2 successes, from a player holding it in slot 0 with five
 * arrows in slot 7. release calls the item's stop-using method with 72000 minus drawTicks as the
 * use time left, then pops the first spawned entity. The tests show that only a full draw fires
 * and uses an arrow, that hits call down volleys of three arrows, each costing the bow durability,
 * and that no volley comes once the shooter is cleared.
 */
package com.obrito.enhancement.entities;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obrito.enhancement.EnhancementRegistry;
import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;
import net.fabricmc.loader.launch.Launcher;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1665;
import net.minecraft.class_1667;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ArrowRainTest {
    private final class_1937 world = new class_1937(false);
    private final class_3222 player = new class_3222(world);
    private final class_1799 bow = new class_1799(EnhancementRegistry.ARROW_RAIN);
    private final class_1799 arrows = new class_1799(class_1802.field_8107, 5);

    @BeforeAll
    static void start() throws ReflectiveOperationException {
        Launcher.start();
    }

    @BeforeEach
    void arm() {
        bow.method_7969().method_10569("enhancement_successes", 2);
        player.field_7514.field_7547.set(0, bow);
        player.field_7514.field_7547.set(7, arrows);
    }

    private ArrowRainEntity release(int drawTicks) {
        // E.g. release(20) passes 71980, i.e. 20 ticks of drawing.
        bow.method_7909().method_7840(bow, world, player, 72000 - drawTicks);
        return world.spawned.isEmpty() ? null : (ArrowRainEntity) world.spawned.remove(0);
    }

    @Test
    void aFullDrawShootsOneArrowRainAndAWeakOneNothing() {
        // A one-tick draw spawns nothing and keeps all 5 arrows.
        assertEquals(null, release(1));
        assertEquals(5, arrows.method_7947());
        assertInstanceOf(ArrowRainEntity.class, release(20));
        assertTrue(world.spawned.isEmpty());
        // A full draw uses one arrow and one point of durability.
        assertEquals(4, arrows.method_7947());
        assertEquals(1, bow.method_7919());
    }

    @Test
    void hitsCallDownVolleysOfTheirOwnKind() throws ReflectiveOperationException {
        ArrowRainEntity arrow = release(20);
        class_1309 target = new class_1309(world);
        // The volley arrows appear at block y 81, above the target at y 64.
        target.method_5814(10.5, 64, -3.5);
        arrow.method_7450(target);
        List<class_1297> volley = world.spawned.stream().collect(Collectors.toList());
        assertEquals(3, volley.size());
        // field_7578 is read by reflection on the arrow base class; each volley arrow carries 1150
        // there.
        Field life = class_1665.class.getDeclaredField("field_7578");
        life.setAccessible(true);
        for (class_1297 spawned : volley) {
            assertInstanceOf(ArrowRainEntity.class, spawned);
            assertEquals(81, spawned.method_24515().method_10264());
            assertSame(class_1665.class_1666.field_7594, ((class_1665) spawned).field_7572);
            assertEquals(1150, life.getInt(spawned));
        }
        // The entity hit costs the bow one more point of durability, 1 → 2.
        assertEquals(2, bow.method_7919());

        ((ArrowRainEntity) volley.get(0)).method_24920(new class_3965(new class_2338(0, 60, 0)));
        assertEquals(3, world.spawned.size());

        world.spawned.clear();
        // The first arrow hitting a block calls a second volley, this time of plain arrows, and
        // the bow's damage goes from 2 to 4.
        arrow.method_24920(new class_3965(new class_2338(0, 60, 0)));
        assertEquals(3, world.spawned.size());
        for (class_1297 spawned : world.spawned) {
            assertSame(class_1667.class, spawned.getClass());
        }
        assertEquals(4, bow.method_7919());
    }

    @Test
    void aHitAfterTheShooterLeftCallsNoVolley() {
        ArrowRainEntity arrow = release(20);
        // With the owner cleared, neither an entity hit nor a block hit spawns anything and the
        // damage stays at 1.
        arrow.method_7432(null);
        arrow.method_7450(new class_1309(world));
        arrow.method_24920(new class_3965(new class_2338(0, 60, 0)));
        assertTrue(world.spawned.isEmpty());
        assertEquals(1, bow.method_7919());
    }
}
