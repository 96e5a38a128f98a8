/*
 * Bow that fires an ArrowRainEntity instead of a normal arrow on release. The release handler
 * follows the usual bow flow: find ammunition, turn draw time into power, apply Power and Flame
 * levels and full-draw criticals, damage the bow and use up one arrow. createArrowRain reads the
 * bow's enhancement_successes count into the arrow's volley size. The entity is spawned only on
 * the server, while the shot sound and ammunition use run on both sides.
 */
package com.obrito.enhancement.items;

import com.obrito.enhancement.entities.ArrowRainEntity;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1753;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1836;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_2588;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class ArrowRain extends class_1753 {


    public ArrowRain(class_1792.class_1793 settings) {super(settings);}

    @Override
    public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
        if (user instanceof class_1657) {
            class_1657 playerEntity = (class_1657) user;
            // Creative mode or Infinity lets the shot go ahead with no arrow in the inventory.
            boolean infinite = playerEntity.field_7503.field_7477 || class_1890.method_8225(class_1893.field_9125, stack) > 0;
            class_1799 itemStack = playerEntity.method_18808(stack);

            if (!itemStack.method_7960() || infinite) {
                // With no ammunition found, a new plain arrow stack is used as the ammunition.
                if (itemStack.method_7960()) {
                    itemStack = new class_1799(class_1802.field_8107);
                }

                // Draw time in ticks is max use time minus ticks left; power below 0.1 fires
                // nothing and uses no arrow.
                int useTicks = this.method_7881(stack) - remainingUseTicks;
                float power = method_7722(useTicks);

                if (power >= 0.1d) {
                    // Infinity keeps only plain arrows; spectral or tipped arrows are still used
                    // up outside creative mode.
                    boolean keepArrow = infinite && itemStack.method_7909() == class_1802.field_8107;

                    if (!world.field_9236) {
                        class_1799 launcher = playerEntity.method_5998(playerEntity.method_6058());
                        class_1665 persistentProjectileEntity = createArrowRain(world, itemStack, playerEntity, launcher);

                        // This call replaces the speed 3.0 set in createArrowRain, so the final
                        // speed scales with draw power: power 0.5 gives 1.5.
                        persistentProjectileEntity.method_24919(playerEntity, playerEntity.field_5965, playerEntity.field_6031, 0.0F, power * 3.0F, 1.0F);
                        if (power == 1.0F) {
                            persistentProjectileEntity.method_7439(true);
                        }

                        int powerLevel = class_1890.method_8225(class_1893.field_9103, stack);
                        if (powerLevel > 0) {
                            // Example: Power level 2 adds 2 × 0.5 + 0.5 = 1.5 to the arrow's base
                            // damage.
                            persistentProjectileEntity.method_7438(persistentProjectileEntity.method_7448() + powerLevel * 0.5D + 0.5D);
                        }

                        // Knockback is always 0, whatever the bow's enchantments.
                        persistentProjectileEntity.method_7449(0);

                        if (class_1890.method_8225(class_1893.field_9126, stack) > 0) {
                            persistentProjectileEntity.method_5639(100);
                        }

                        launcher.method_7956(1, playerEntity, (e) -> {
                            e.method_20236(playerEntity.method_6058());
                        });
                        // Kept arrows, and spectral or tipped arrows shot in creative mode, can be
                        // picked up only in creative mode.
                        if (keepArrow || playerEntity.field_7503.field_7477 && (itemStack.method_7909() == class_1802.field_8236 || itemStack.method_7909() == class_1802.field_8087)) {
                            persistentProjectileEntity.field_7572 = class_1665.class_1666.field_7594;
                        }

                        world.method_8649(persistentProjectileEntity);
                    }

                    world.method_8465(null, playerEntity.method_23317(), playerEntity.method_23318(), playerEntity.method_23321(), class_3417.field_14600, class_3419.field_15248, 1.0F, 1.0F / (field_8005.nextFloat() * 0.4F + 1.2F) + power * 0.5F);
                    if (!keepArrow && !playerEntity.field_7503.field_7477) {
                        itemStack.method_7934(1);
                        // An emptied ammunition stack is removed from the player inventory.
                        if (itemStack.method_7960()) {
                            playerEntity.field_7514.method_7378(itemStack);
                        }
                    }

                }
            }
        }
    }

    public class_1665 createArrowRain(class_1937 world, class_1799 arrow, class_1309 shooter, class_1799 launcher) {
        // A missing enhancement_successes key reads as 0, giving a volley of 1.
        ArrowRainEntity arrowEntity = new ArrowRainEntity(world, shooter, launcher.method_7969().method_10550("enhancement_successes"), arrow);
        arrowEntity.method_7459(arrow);
        arrowEntity.method_24919(shooter, shooter.field_5965, shooter.field_6031, 0.0f, 3.0f, 1.0f);
        return arrowEntity;
    }

    @Environment(EnvType.CLIENT)
    @Override
    public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
        // Adds three translated lines, keys line1 to line3.
        for(int i = 1; i < 4; i++) tooltip.add(new class_2588("item.enhancement.arrow_rain.tooltip.line" + i));
    }
}
