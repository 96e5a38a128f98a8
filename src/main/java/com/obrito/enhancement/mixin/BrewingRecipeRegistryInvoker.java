package com.obrito.enhancement.mixin;

import net.minecraft.class_1792;
import net.minecraft.class_1842;
import net.minecraft.class_1845;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

/**
 * Gives callers access to a static method of the brewing recipe registry that they could not call
 * directly.
 */
@Mixin(class_1845.class)
public interface BrewingRecipeRegistryInvoker {

    /**
     * Mixin replaces this empty body with a call to the target method, so the body never runs.
     */
    @Invoker
    static void invokeRegisterPotionRecipe(class_1842 input, class_1792 ingredient, class_1842 result) {

    }

}
