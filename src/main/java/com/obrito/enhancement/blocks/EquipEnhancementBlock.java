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
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

public class EquipEnhancementBlock extends class_2237 {

  public static final class_2960 ID = new class_2960(Enhancement.MOD_ID,
      "equip_enhancement_block");

  public EquipEnhancementBlock(class_4970.class_2251 settings) {
    super(settings);
  }

  @Override
  public class_2586 method_10123(class_1922 world) {
    // Each call builds a new EnhancementAltarEntity, so every placed block holds its own
    // contents.
    return new EnhancementAltarEntity();
  }

  @Override
  public class_2464 method_9604(class_2680 state) {
    // Render with the regular block model
    return class_2464.field_11458;
  }

  @Override
  public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player,
                                class_1268 hand, class_3965 hit) {
    // Handle player opening block gui
    player.method_17355(state.method_26196(world, pos));
    return class_1269.field_5812;
  }

  @Override
  public void method_9556(class_1937 world, class_1657 player, class_2338 pos, class_2680 state,
                          @Nullable class_2586 blockEntity, class_1799 stack) {
    // drop any items left in the gui; the block's replacement has dropped them first
    if (blockEntity instanceof EnhancementAltarEntity) {
      class_1264.method_5451(world, pos, (EnhancementAltarEntity) blockEntity);
    }
    // The gui items are scattered before the super call, so the base break handling still runs
    // afterwards.
    super.method_9556(world, player, pos, state, blockEntity, stack);
  }

  @Override
  public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState,
                          boolean moved) {
    // However the block goes, drop the inputs; the result slot is only their preview
    EnhancementAltar.dropInputs(state, world, pos, newState);
    super.method_9536(state, world, pos, newState, moved);
  }
}
