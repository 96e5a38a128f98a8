package com.obrito.enhancement;

import com.obrito.enhancement.gui.EquipEnhancementScreen;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.screenhandler.v1.ScreenRegistry;

/**
 * The client entrypoint of the mod.
 * Implements the {@link ClientModInitializer} interface and registers the client-only content.
 *
 * @see net.fabricmc.api.ClientModInitializer
 * @see EnhancementRegistry
 */
@Environment(EnvType.CLIENT)
public class EnhancementClient implements ClientModInitializer {

    /**
     * Registers the {@link EquipEnhancementScreen screen} of the enhancement altar's menu.
     */
    @Override
    public void onInitializeClient() {
        // Runs after Enhancement.onInitialize, so the menu type is already registered.
        ScreenRegistry.register(EnhancementRegistry.ENHANCEMENT_SCREEN_HANDLER_TYPE, (gui, inventory, title) -> new EquipEnhancementScreen(gui, inventory.field_7546, title));
    }
}
