package com.obrito.enhancement;

import com.obrito.enhancement.blocks.EnhancementAltar;
import com.obrito.enhancement.blocks.EnhancementAltarEntity;
import com.obrito.enhancement.gui.EquipEnhancementGuiDescription;
import com.obrito.enhancement.items.ArrowRain;
import com.obrito.enhancement.items.CombustionCell;
import com.obrito.enhancement.items.EquipEnhancementScroll;
import com.obrito.enhancement.items.PotionLauncher;
import com.obrito.enhancement.mixin.BrewingRecipeRegistryInvoker;

import net.fabricmc.fabric.api.client.itemgroup.FabricItemGroupBuilder;
import net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings;
import net.fabricmc.fabric.api.screenhandler.v1.ScreenHandlerRegistry;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1747;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1842;
import net.minecraft.class_1847;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_3914;
import net.minecraft.class_3917;

/**
 * A class to store {@link Item Items} and {@link Block Blocks},
 * respectively for registering content.
 *
 * @see Item
 * @see Block
 */
public class EnhancementRegistry {
    /**
     * The group that all {@link Item items} in the mod will belong to.
     */
    public static final class_1761 ITEM_GROUP = FabricItemGroupBuilder.build(new class_2960(Enhancement.MOD_ID, "general"), () -> new class_1799(EnhancementRegistry.EQUIP_ENHANCEMENT_SCROLL));

    /**
     * An empty scroll {@link Item item}.
     */
    public static final class_1792 EMPTY_SCROLL = new class_1792(new class_1792.class_1793().method_7892(ITEM_GROUP));

    /**
     * An {@link EquipEnhancementScroll equipment enhancement scroll} used for upgrades.
     *
     * @see EquipEnhancementScroll
     */
    public static final class_1792 EQUIP_ENHANCEMENT_SCROLL = new EquipEnhancementScroll(new class_1792.class_1793().method_7892(ITEM_GROUP));

    /**
     * The {@link Potion potion} that gives Bad Omen.
     */
    public static final class_1842 BAD_OMEN_POTION = new class_1842(new class_1293(class_1294.field_16595, 3600));

    /**
     * A plain fire eye {@link Item}.
     */
    public static final class_1792 FIRE_EYE = new class_1792(new class_1792.class_1793().method_7892(ITEM_GROUP));

    /**
     * The {@link CombustionCell combustion cell} item, with a durability of 1000.
     */
    public static final class_1792 COMBUSTION_CELL = new CombustionCell(new class_1792.class_1793().method_7892(ITEM_GROUP).method_7895(1000));

    /**
     * The {@link PotionLauncher potion launcher} item.
     */
    public static final class_1792 POTION_LAUNCHER = new PotionLauncher(new class_1792.class_1793().method_7892(ITEM_GROUP).method_7895(class_1802.field_8399.method_7841()));

    /**
     * The {@link ArrowRain arrow rain} item.
     */
    public static final class_1792 ARROW_RAIN = new ArrowRain(new class_1792.class_1793().method_7892(ITEM_GROUP).method_7895(class_1802.field_8102.method_7841()));

    /**
     * The {@link Block} for triggering the {@link EquipEnhancementScroll}-crafting mechanic.
     *
     * @see Block
     */
    public static final class_2248 ENHANCEMENT_ALTAR = new EnhancementAltar(FabricBlockSettings.copyOf(class_2246.field_10535));

    /**
     * The mod {@link BlockEntity} type required for {@link EnhancementAltar}.
     *
     * @see BlockEntity
     * @see EnhancementAltarEntity
     */
    public static class_2591<EnhancementAltarEntity> ENHANCEMENT_ALTAR_ENTITY;

    /**
     * The {@link ScreenHandlerType ScreenHandlerType}, registered to display a menu for the enhancements in progress.
     *
     * @see ScreenHandlerRegistry
     * @see ScreenHandlerType
     * @see EquipEnhancementGuiDescription
     */
    public static class_3917<EquipEnhancementGuiDescription> ENHANCEMENT_SCREEN_HANDLER_TYPE;

    /**
     * A static method to register all items and blocks in the mod.
     * Also registers the bad omen potion with its brewing recipe,
     * mod {@link BlockEntityType BlockEntityTypes} and {@link ScreenHandlerType ScreenHandlerTypes}.
     */
    public static void register() {
        // Each item is registered under the mod namespace; the path string becomes its id, so
        // renaming one breaks existing saves that hold that item.
        class_2378.method_10230(class_2378.field_11142, new class_2960(Enhancement.MOD_ID, "empty_scroll"), EMPTY_SCROLL);

        class_2378.method_10230(class_2378.field_11142, new class_2960(Enhancement.MOD_ID, "equip_enhancement_scroll"), EQUIP_ENHANCEMENT_SCROLL);

        class_2378.method_10230(class_2378.field_11142, new class_2960(Enhancement.MOD_ID, "fire_eye"), FIRE_EYE);

        class_2378.method_10230(class_2378.field_11142, new class_2960(Enhancement.MOD_ID, "combustion_cell"), COMBUSTION_CELL);

        class_2378.method_10230(class_2378.field_11142, new class_2960(Enhancement.MOD_ID, "potion_launcher"), POTION_LAUNCHER);

        class_2378.method_10230(class_2378.field_11142, new class_2960(Enhancement.MOD_ID, "arrow_rain"), ARROW_RAIN);

        // The altar's block item shares EnhancementAltar.ID with the block, so the block and its
        // item resolve to the same identifier.
        class_2378.method_10230(class_2378.field_11142, EnhancementAltar.ID, new class_1747(ENHANCEMENT_ALTAR, new class_1792.class_1793().method_7892(ITEM_GROUP)));

        // The potion must be registered before its brewing recipe, because the recipe refers to
        // the registered potion object.
        class_2378.method_10230(class_2378.field_11143, new class_2960(Enhancement.MOD_ID, "bad_omen"), BAD_OMEN_POTION);
        // Adds a brewing recipe from awkward potions to BAD_OMEN_POTION, through a mixin invoker
        // since the registering method is not public.
        BrewingRecipeRegistryInvoker.invokeRegisterPotionRecipe(class_1847.field_8999, class_1802.field_8288, BAD_OMEN_POTION);

        // The block is registered after its item; both use the same ID.
        class_2378.method_10230(class_2378.field_11146, EnhancementAltar.ID, ENHANCEMENT_ALTAR);

        // ENHANCEMENT_ALTAR_ENTITY stays null until this line runs, and EnhancementAltarEntity's
        // constructor reads it, so no altar entity may be built before register() finishes. The
        // builder is given a null datafixer type.
        ENHANCEMENT_ALTAR_ENTITY = class_2378.method_10230(
                class_2378.field_11137,
                new class_2960(Enhancement.MOD_ID, "enhancement_altar_entity"),
                class_2591.class_2592.method_20528(EnhancementAltarEntity::new, EnhancementRegistry.ENHANCEMENT_ALTAR).method_11034(null)
        );

        // The client factory reads a block position from the buffer, so it depends on
        // writeScreenOpeningData in EnhancementAltarEntity writing exactly that position first.
        ENHANCEMENT_SCREEN_HANDLER_TYPE = ScreenHandlerRegistry.registerExtended(
                EnhancementAltar.ID,
                (syncId, inventory, buf) -> new EquipEnhancementGuiDescription(syncId, inventory, class_3914.method_17392(inventory.field_7546.field_6002, buf.method_10811())));
    }

}
