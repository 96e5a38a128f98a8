/*
 * Decides which stacks may be enhanced and, away from the field_9236 side, rolls whether an
 * enhanced stack breaks. canEnhance accepts class_1738 items and whitelisted items, but only when
 * they have a tag whose "enhancement_successes" count is below 20. randomBreak reads that same
 * count and then calls destroy or success. success also calls maxEnhance at a count of 20.
 */
package com.obrito.enhancement.util;

import com.obrito.enhancement.EnhancementRegistry;

import java.util.Arrays;
import java.util.List;

import net.minecraft.class_1738;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class EquipEnhancementUtil {

    /**
     * Holds only EnhancementRegistry.ARROW_RAIN, which is accepted even though it is not a
     * class_1738.
     */
    private static List<class_1792> whitelist = Arrays.asList(EnhancementRegistry.ARROW_RAIN);

    public static boolean canEnhance(class_1799 equip) {
        // Enhancement is capped at 20 successes.
        return (equip.method_7909() instanceof class_1738 || whitelist.contains(equip.method_7909())) && equip.method_7969() != null && equip.method_7969().method_10550("enhancement_successes") < 20;
    }

    /**
     * Server side only: rolls whether an enhanced item breaks, with a chance
     * that grows with its enhancement level. Returns the empty stack if it
     * broke, otherwise the given stack.
     */
    public static class_1799 randomBreak(class_1799 stack, class_1937 world, class_2338 pos) {

        if (world.field_9236) return stack;

        if (stack.method_7969() == null)
            return stack;

        int successes = stack.method_7969().method_10550("enhancement_successes");
        if (successes <= 0)
            return stack;

        // A count of exactly 1 never breaks, and still plays the success sound.
        if (successes == 1) {
            success(world, pos, successes);
            return stack;
        }

        // The roll runs from 0 to 99 and breaks the stack when it is below chance. Counts 2 to 5
        // give chance 10, counts 6 to 9 give 20, and 10 or more give 30. So at count 7, a roll of
        // 15 breaks the stack and a roll of 20 survives.
        int roll = world.method_8409().nextInt(100);
        int chance;
        if (successes < 6)
            chance = 10;
        else if (successes < 10)
            chance = 20;
        else
            chance = 30;


        if (roll < chance) {
            destroy(world, pos);
            return class_1799.field_8037;
        }

        success(world, pos, successes);
        return stack;

    }

    private static void destroy(class_1937 world, class_2338 pos) {
        world.method_8396(null, pos, class_3417.field_15075, class_3419.field_15245, 1f, 1f);
    }

    private static void success(class_1937 world, class_2338 pos, int successes) {
        // At count 20, both the maxEnhance sound and the regular success sound play.
        if (successes == 20) {
            maxEnhance(world, pos);
        }
        // Pitch rises with the count as 1 + (successes - 1) / 20, so count 11 gives 1.5 and count
        // 20 gives 1.95.
        world.method_8396(null, pos, class_3417.field_14709, class_3419.field_15245, 0.6f, 1f + (successes - 1) / 20f);
    }

    private static void maxEnhance(class_1937 world, class_2338 pos) {
        world.method_8396(null, pos, class_3417.field_15195, class_3419.field_15245, 0.9f, 1f);
    }

}
