package com.obrito.enhancement.blocks;

import net.minecraft.class_1278;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2350;
import net.minecraft.class_2371;

/**
 * A {@link SidedInventory} whose members all work over the {@link DefaultedList} that {@link #getItems()} returns.
 * Implementers write the removing and setting members, and the automation rules, themselves.
 *
 * @see EnhancementAltarEntity
 */
public interface ImplementedSidedInventory extends class_1278 {

    /**
     * Gets the item list this inventory is made of.
     *
     * @return the {@link DefaultedList} of {@link ItemStack item stacks}
     */
    class_2371<class_1799> getItems();

    /**
     * @return the number of slots
     */
    default int method_5439() {
        // The slot count is the list size, so the list must be built before any inventory member
        // is called.
        return getItems().size();
    }

    /**
     * @return {@code true} if every slot is empty
     */
    default boolean method_5442() {
        return getItems().stream().allMatch(class_1799::method_7960);
    }

    default class_1799 method_5438(int slot) {
        // No bounds check here; an index outside the list throws from the list itself.
        return getItems().get(slot);
    }

    /**
     * Empties every slot.
     */
    default void method_5448() {
        getItems().clear();
    }

    /**
     * @param player the player using this inventory
     * @return always {@code true}
     */
    default boolean method_5443(class_1657 player) {
        return true;
    }

    /**
     * Every slot is open on every side; {@link #method_5492} and {@link #method_5493} decide what may pass.
     *
     * @param side the side of the block
     * @return the indices of all slots
     */
    default int[] method_5494(class_2350 side) {
        // The array is built anew on each call, with one entry per item in the list, so callers
        // may change it without touching the inventory.
        int[] slots = new int[getItems().size()];
        for (int i = 0; i < slots.length; i++) {
            slots[i] = i;
        }
        return slots;
    }
}
