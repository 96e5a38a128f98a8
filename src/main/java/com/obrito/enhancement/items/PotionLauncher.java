/*
 * Ranged item that fires throwable potions taken from the player's inventory, in a load-then-fire
 * cycle kept in a loaded boolean in the launcher's NBT. Each use picks a potion, fires it if the
 * launcher is already loaded, then loads again, using up one potion outside creative mode. So the
 * first use only loads and each later use fires and reloads. Creative players may use it with no
 * potion in the inventory.
 */
package com.obrito.enhancement.items;

import java.util.function.Predicate;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1686;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1811;
import net.minecraft.class_1937;
import net.minecraft.class_3468;
import net.minecraft.class_4537;

public class PotionLauncher extends class_1811 {

    public PotionLauncher(class_1792.class_1793 settings) {
        super(settings);
    }

    /**
     * Matches any stack whose item is a throwable potion; also returned as the launcher's
     * projectile filter.
     */
    public static final Predicate<class_1799> THROWABLE_POTIONS = stack -> stack.method_7909() instanceof class_4537;

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 launcher = user.method_5998(hand);
        class_1799 potion = class_1799.field_8037;

        // The whole inventory is scanned and each match replaces the previous one, so the potion
        // in the highest-numbered matching slot is chosen.
        for(int i =  0; i < user.field_7514.method_5439(); i++) {
            class_1799 stackInSlot = user.field_7514.method_5438(i);
            if(THROWABLE_POTIONS.test(stackInSlot)) {
                potion = stackInSlot;
            }
        }

        if(user.field_7503.field_7477 || !potion.method_7960()) {
            // Firing happens before loading, so one use fires the loaded round and then loads the
            // next.
            if (launcher.method_7969().method_10577("loaded")) shoot(world, user, hand, potion, launcher);
            load(world, user, potion, launcher);
            return class_1271.method_22428(launcher);
        }else {
            // With no potion and no creative mode, use fails and nothing changes.
            return class_1271.method_22431(launcher);
        }

    }

    @Override
    public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
        System.out.println("Stopped");
    }

    private void shoot(class_1937 world, class_1309 user, class_1268 hand, class_1799 potion, class_1799 launcher) {

        if (!world.field_9236) {
            class_1686 potionEntity = new class_1686(world, user);
            potionEntity.method_16940(potion);
            // Thrown with pitch offset -12, speed 0.9 and divergence 1.0 from the user's facing.
            potionEntity.method_24919(user, user.field_5965, user.field_6031, -12.0F, 0.9F, 1.0F);
            world.method_8649(potionEntity);

            launcher.method_7956(1, user, (e) -> {
                e.method_20236(hand);
            });

            // Only the server clears loaded, while load sets it on both sides.
            launcher.method_7969().method_10556("loaded", false);
        }
    }

    private void load(class_1937 world, class_1657 user, class_1799 potion, class_1799 launcher) {
        // Counts a use of the potion's item in the player's statistics.
        user.method_7259(class_3468.field_15372.method_14956(potion.method_7909()));
        if (!user.field_7503.field_7477) {
            potion.method_7934(1);
        }
        launcher.method_7969().method_10556("loaded", true);
    }

    @Override
    public Predicate<class_1799> method_19268() {
        return THROWABLE_POTIONS;
    }

    @Override
    public int method_24792() {
        // Range value 6 reported to the ranged-weapon base class.
        return 6;
    }
}
