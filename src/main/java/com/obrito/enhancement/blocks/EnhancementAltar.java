package com.obrito.enhancement.blocks;

import com.obrito.enhancement.Enhancement;

import net.minecraft.class_1264;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2338;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3614;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

/**
 * Class for Enhancement Altar blocks.
 * These represent blocks that can trigger the {@link EquipEnhancementScroll} effect,
 * as long as the source {@link ItemStack} is valid.
 *
 */
public class EnhancementAltar extends class_2237 {

    /**
     * A constant representing the block ID of this {@link Block}.
     */
    public static final class_2960 ID = new class_2960(Enhancement.MOD_ID, "enhancement_altar");

    /**
     * Creates an instance of {@link EnhancementAltar Enhancement Altar} block.
     * The block is built from its own material settings and is not opaque;
     * the given settings are not used.
     *
     * @param settings the settings for the {@link EnhancementAltar enhancement altar block}
     * @see Block
     * @see AbstractBlock.Settings
     */
    public EnhancementAltar(class_4970.class_2251 settings) {
        // The passed settings are ignored; the altar always takes metal material and is
        // non-opaque, so changes to settings at the call site have no effect.
        super(class_4970.class_2251.method_9637(class_3614.field_15953).method_22488());
    }

    /**
     * Returns an instance of {@link BlockEntity} to represent this {@link BlockState}.
     *
     * @param view the current {@link BlockView}
     * @return an instance of {@link BlockEntity}
     */
    @Override
    public class_2586 method_10123(class_1922 view) {
        // A fresh entity with an empty three-slot inventory is returned; its contents are filled
        // in from saved data afterwards.
        return new EnhancementAltarEntity();
    }

    /**
     * Returns {@link BlockRenderType#MODEL} to indicate that this {@link EnhancementAltar} block should be directly rendered by the renderer
     * without having to be passed to a {@link net.minecraft.client.render.block.entity.BlockEntityRenderer}.
     *
     * @param state the current {@link BlockState}
     * @return to indicate that {@link EnhancementAltar} should be directly rendered by the client
     */
    @Override
    public class_2464 method_9604(class_2680 state) {
        // Returning the model render type matters because the parent class returns an invisible
        // type by default, and the block would not be drawn without this override.
        return class_2464.field_11458;
    }

    /**
     * Opens the {@link EquipEnhancementGuiDescription enhancement menu} when right-clicked.
     *
     * @param state    the current {@link BlockState}
     * @param world    the current {@link World}
     * @param pos      the current {@link BlockPos}
     * @param player   the {@link World}'s {@link PlayerEntity}
     * @param hand     the hand holding some {@link ItemStack}
     * @param hit      the position the player hit with their cursor
     * @return {@link ActionResult#SUCCESS}
     */
    @Override
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        // The block state supplies the screen handler factory, which is the block entity at pos;
        // this runs on both sides and always reports success.
        player.method_17355(state.method_26196(world, pos));
        return class_1269.field_5812;
    }

    /**
     * When mined, drops the {@link ItemStack item stacks} still in {@link EnhancementAltarEntity}'s {@link Inventory};
     * the game has already replaced the block, so {@link #method_9536} has dropped them first.
     *
     * @param world     the current {@link World}
     * @param player    the current {@link PlayerEntity}
     * @param pos       the {@link BlockPos} of the block broken
     * @param state     the current {@link BlockState}
     * @param blockEntity  the current {@link BlockEntity} of {@link EnhancementAltar}
     * @param stack     the current {@link ItemStack} of the player
     *
     */
    @Override
    public void method_9556(class_1937 world, class_1657 player, class_2338 pos, class_2680 state, @Nullable class_2586 blockEntity, class_1799 stack) {
        // The type check also covers a null block entity, in which case nothing is dropped.
        if (blockEntity instanceof EnhancementAltarEntity) {
            // Dropped items leave their slots, so what was dropped on replacement is not dropped
            // again.
            class_1264.method_5451(world, pos, (EnhancementAltarEntity) blockEntity);
        }

        // The parent call still runs afterwards, so the usual block drops and effects happen after
        // the inventory has been scattered.
        super.method_9556(world, player, pos, state, blockEntity, stack);
    }

    /**
     * When the block is replaced in any way, mined, blown up or broken in creative mode, drops the
     * {@link ItemStack item stacks} of the equip and ingredient slots.
     *
     * @param state    the replaced {@link BlockState}
     * @param world    the current {@link World}
     * @param pos      the {@link BlockPos} of the block
     * @param newState the {@link BlockState} that takes its place
     * @param moved    whether the block was moved
     */
    @Override
    public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        dropInputs(state, world, pos, newState);
        super.method_9536(state, world, pos, newState, moved);
    }

    /**
     * Drops the equip and ingredient stacks of the altar entity at {@code pos} when its block is
     * replaced by another; {@link EquipEnhancementBlock} shares it.
     */
    static void dropInputs(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState) {
        if (state.method_26204() != newState.method_26204()) {
            class_2586 blockEntity = world.method_8321(pos);
            if (blockEntity instanceof EnhancementAltarEntity) {
                // The result slot only shows the preview of the inputs, so it is emptied, not dropped.
                ((EnhancementAltarEntity) blockEntity).getItems().set(EnhancementAltarEntity.resultSlot, class_1799.field_8037);
                class_1264.method_5451(world, pos, (EnhancementAltarEntity) blockEntity);
            }
        }
    }

    /**
     * Gets the surface of the {@link Block} that can be targeted by an item.
     *
     * @param state   the current {@link BlockState}
     * @param view    the current {@link BlockView}
     * @param pos     the current {@link BlockPos}
     * @param context the {@link ShapeContext}
     * @return the outline of all including {@link VoxelShape voxels} of the {@link Block}
     * @see Block
     * @see VoxelShape
     */
    @Override
    public class_265 method_9530(class_2680 state, class_1922 view, class_2338 pos, class_3726 context) {
        // The outline is a full block in width and depth but 7/8 of a block high, reaching y =
        // 0.875.
        return class_259.method_1081(0.0, 0.0, 0.0, 1, 7/8.0, 1);
    }

}
