/*
 * Arrow that calls down a rain of arrows: when it hits a living entity or a block while its owner
 * is a player, it takes 1 durability from the owner's active-hand item and spawns `volley` arrows
 * 17 blocks above the hit position, aimed straight down. For an entity hit by the first arrow, the
 * spawned arrows are themselves ArrowRainEntity instances built by the second constructor with
 * bonusVolley set, so on their own entity hits they spawn plain arrows and on block hits nothing.
 * Spawned arrows copy critical and fire state, cannot be picked up outside creative mode and start
 * with a raised life counter.
 */
package com.obrito.enhancement.entities;

import com.obrito.enhancement.mixin.PersistentProjectileEntityAccessor;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1667;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3965;

public class ArrowRainEntity extends class_1667 {
    /**
     * Arrows per volley: 1 plus the count passed to a constructor, so a bow with 0 recorded
     * successes still rains 1 arrow.
     */
    private int volley = 1;
    /**
     * Set only by the second constructor; it stops block-hit volleys and makes createArrow spawn
     * plain arrows.
     */
    private boolean bonusVolley;
    private class_1799 arrow;

    public ArrowRainEntity(class_1937 world, class_1309 owner, int volley, class_1799 arrow) {
        super(world, owner);
        this.volley += volley;
        this.arrow = arrow;
    }

    // Arrow spawned by a volley; it does not start another volley when it hits a block
    public ArrowRainEntity(class_1937 world, class_1297 owner, double x, double y, double z, int volley, class_1799 arrow) {
        super(world, x, y, z);
        this.method_7432(owner);
        // Receives the parent's already incremented volley, so a parent with volley 3 gives
        // children volley 4.
        this.volley += volley;
        this.bonusVolley = true;
        this.arrow = arrow;
    }

    @Override
    protected void method_7450(class_1309 target) {
        super.method_7450(target);
        // A shooter that has left the world is no longer the owner: no bow to wear and no one to
        // aim a volley from.
        if (!(this.method_24921() instanceof class_1657)) {
            return;
        }
        class_1657 player = (class_1657) this.method_24921();
        class_1799 launcher = player.method_5998(player.method_6058());
        launcher.method_7956(1, player, (e) -> {
            e.method_20236(player.method_6058());
        });

        // One spawn per volley arrow, each aimed at the block position of the entity that was hit.
        for (int i = 0; i < volley; i++) {
            shoot(this.field_6002, target.method_24515(), true);
        }
    }

    @Override
    protected void method_24920(class_3965 blockHitResult) {
        super.method_24920(blockHitResult);
        if (!(this.method_24921() instanceof class_1657)) {
            return;
        }
        class_1657 player = (class_1657) this.method_24921();
        class_1799 launcher = player.method_5998(player.method_6058());
        launcher.method_7956(1, player, (e) -> {
            e.method_20236(player.method_6058());
        });

        for (int i = 0; i < volley; i++) {
            if (!bonusVolley) {
                shoot(this.field_6002, blockHitResult.method_17777(), false);
            }
        }
    }

    private void shoot(class_1937 world, class_2338 target, boolean entityHit) {
        if (!world.field_9236) {
            // Spawn high above the target, spread wider the bigger the volley
            double magnitude = Math.max(0.1, volley / 5.0F);
            // Example: volley 5 gives magnitude 1.0, so x and z land within ±0.5 of the block's
            // corner coordinate; volley 1 gives 0.2, a spread of ±0.1.
            double x = target.method_10263() + (world.method_8409().nextDouble() - 0.5) * magnitude;
            double y = target.method_10264() + 17;
            double z = target.method_10260() + (world.method_8409().nextDouble() - 0.5) * magnitude;

            class_1665 persistentProjectileEntity = createArrow(world, x, y, z, entityHit);
            persistentProjectileEntity.method_7439(this.method_7443());
            persistentProjectileEntity.method_7438(this.method_7448());
            // Knockback is cleared, and the new arrow is set on fire for 100 only when this arrow
            // is burning.
            persistentProjectileEntity.method_7449(0);
            if (this.method_20802() > 0) {
                persistentProjectileEntity.method_5639(100);
            }
            // Volley arrows can only be picked up in creative mode, so a rain returns no
            // ammunition to survival players.
            persistentProjectileEntity.field_7572 = class_1665.class_1666.field_7594;
            ((PersistentProjectileEntityAccessor) persistentProjectileEntity).setLife(1150);

            world.method_8649(persistentProjectileEntity);
            // Pitch varies per arrow between 0.5 and just under 1.0.
            world.method_8465(null, x, y, z, class_3417.field_14600, class_3419.field_15248, 1.0F, 0.5F + (float) world.method_8409().nextDouble() / 2.0F);
        }
    }

    public class_1665 createArrow(class_1937 world, double x, double y, double z, boolean entityHit) {
        class_1667 arrowEntity;
        // Only a first arrow's entity hit produces arrow-rain children; a child, or a block hit,
        // produces plain arrows.
        if (entityHit && !bonusVolley) {
            arrowEntity = new ArrowRainEntity(world, this.method_24921(), x, y, z, volley, arrow);
        } else {
            arrowEntity = new class_1667(world, x, y, z);
        }
        arrowEntity.method_7459(arrow);
        // Pitch 90 points the arrow straight down, with speed 1.3 and divergence 8.0 giving the
        // scatter.
        arrowEntity.method_24919(this.method_24921(), 90.0F, 0.0F, 0.0F, 1.3F, 8.0F);
        return arrowEntity;
    }
}
