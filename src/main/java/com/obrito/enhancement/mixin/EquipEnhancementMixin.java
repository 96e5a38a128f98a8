package com.obrito.enhancement.mixin;

import com.obrito.enhancement.util.EquipEnhancementUtil;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Injected into ItemStack, so "this" at runtime is that stack; the cast below relies on it.
 */
@Mixin(class_1799.class)
public class EquipEnhancementMixin {

    @Inject(at = @At("HEAD"), method = "onCraft")
    public void onCraft(class_1937 world, class_1657 player, int amount, CallbackInfo info) {
        // Skips the work on the client, so the break roll runs once rather than on both sides.
        if (world.field_9236)
            return;
        class_1799 itemStack = (class_1799) (Object) this;
        // Stacks without a compound or without the "enhancement_successes" key are left alone.
        if (itemStack.method_7969() == null || !itemStack.method_7969().method_10545("enhancement_successes")) {
            return;
        }
        EquipEnhancementUtil.randomBreak(itemStack, world, player.method_24515());

    }
}
