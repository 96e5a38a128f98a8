package com.obrito.enhancement;

import net.fabricmc.api.ModInitializer;

/**
 * The main class for the Enhancements mod.
 * Implements the {@link ModInitializer} interface and takes care of registering content.
 *
 * @see net.fabricmc.api.ModInitializer
 * @see EnhancementRegistry
 */
public class Enhancement implements ModInitializer {

    /**
     * A constant representing the id for the Enhancements mod.
     */
    public static final String MOD_ID = "enhancement";

    /**
     * Registers all the mods' content when it starts.
     */
    @Override
    public void onInitialize() {
        // Every registry entry for the mod is created here, so this call has to run once, before
        // any world is loaded or any altar is placed.
        EnhancementRegistry.register();
    }


}
