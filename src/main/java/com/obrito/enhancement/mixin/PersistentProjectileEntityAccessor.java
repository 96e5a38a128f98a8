package com.obrito.enhancement.mixin;

import net.minecraft.class_1665;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Lets code outside the persistent projectile entity write its "life" field.
 */
@Mixin(class_1665.class)
public interface PersistentProjectileEntityAccessor {

    /**
     * The string must match the target field name exactly, or the accessor fails to apply.
     */
    @Accessor("life")
    void setLife(int life);

}
