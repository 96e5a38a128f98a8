package com.obrito.enhancement.blocks;

import com.obrito.enhancement.EnhancementRegistry;
import com.obrito.enhancement.gui.EquipEnhancementGuiDescription;
import com.obrito.enhancement.recipes.EquipEnhancementRecipe;
import com.obrito.enhancement.util.EquipEnhancementUtil;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.minecraft.class_1262;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_2350;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2588;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_3914;

/**
 * The block entity of the {@link EnhancementAltar}, holding its inventory.
 *
 * @see BlockEntity
 * @see ExtendedScreenHandlerFactory
 */
public class EnhancementAltarEntity extends class_2586 implements ImplementedSidedInventory, ExtendedScreenHandlerFactory {

    /**
     * The inventory size for EnhancementAltarEntity.
     */
    public static final int INVENTORY_SIZE = 3;

    /**
     * The inventory position for an equipment
     */
    public static final int equipSlot = 0;

    /**
     * The inventory position for an ingredient
     */
    public static final int ingredientSlot = 1;

    /**
     * The inventory position for result items
     */
    public static final int resultSlot = 2;

    /**
     * Three empty slots in the order equip, ingredient, result; index constants below must match
     * these positions.
     */
    protected class_2371<class_1799> items = class_2371.method_10213(INVENTORY_SIZE, class_1799.field_8037);

    /**
     * Creates an instance of {@link BlockEntity} and assigns the correct type.
     *
     * @see EnhancementRegistry
     */
    public EnhancementAltarEntity() {
        // Relies on EnhancementRegistry.register() having already set the entity type; if called
        // earlier, the type is null.
        super(EnhancementRegistry.ENHANCEMENT_ALTAR_ENTITY);
    }

    /**
     * Gets the {@link DefaultedList DefaultedList} of {@link ItemStack item stacks} for this {@link EnhancementAltarEntity}.
     *
     * @return the {@link DefaultedList DefaultedList}
     * @see #method_5447(int, class_1799)
     */
    @Override
    public class_2371<class_1799> getItems() {
        return items;
    }

    /**
     * Whether the given {@link ItemStack} can be inserted into a specific slot through an automation side, i.e., no GUI inserting. <br/>
     * The {@link EnhancementAltar altar} can only accept {@link Items} that are {@link EquipEnhancementUtil#canEnhance tools or pieces of armor}
     * in the equip slot, and equipment enhancement scrolls in the ingredient slot.
     *
     * @param slot  the slot in which the {@link ItemStack} is attempting to be placed in
     * @param stack the {@link ItemStack} to be potentially placed in the slot
     * @param dir   the {@link BlockEntity}'s {@link Direction}
     * @return {@code true} if the {@link ItemStack item stack} can be inserted into the equip or ingredient slot, {@code false} otherwise.
     * @see EnhancementAltarEntity
     * @see ItemStack
     */
    @Override
    public boolean method_5492(int slot, class_1799 stack, class_2350 dir) {
        switch (slot) {
            // The case labels are compile-time constants, which is why the slot indices are
            // declared static final int.
            case equipSlot:
                return EquipEnhancementUtil.canEnhance(stack);
            case ingredientSlot:
                // Compared by item identity, so any stack of the scroll item passes, whatever its
                // count or tag.
                return (stack.method_7909() == EnhancementRegistry.EQUIP_ENHANCEMENT_SCROLL);
        }
        // The result slot and any out-of-range index reject insertion from automation.
        return false;
    }

    /**
     * Whether the given {@link ItemStack ItemStack} can be removed from a specific slot through an automation side, i.e., no GUI removal. <br/>
     * For {@link EnhancementAltar enhancement tables}, only the result slot can be emptied from below,
     * as the others should only be used in giving data to the {@link EnhancementAltar altar}.<br/>
     * This method returns the value of ({@code slot != equipSlot && slot != ingredientSlot || side != Direction.DOWN})
     *
     * @param slot the slot in which the {@link ItemStack} is potentially be removed from
     * @param stack   the {@link ItemStack} to potentially be removed from the slot
     * @param dir     the {@link BlockEntity}'s {@link Direction}
     * @return {@code true} of {@code slot != equipSlot && slot != ingredientSlot || side != Direction.DOWN},
     */
    @Override
    public boolean method_5493(int slot, class_1799 stack, class_2350 dir) {
        // Evaluates as (slot is result) or (side is not down): the result slot can be pulled from
        // any side, while the equip and ingredient slots can be pulled from every side except
        // down.
        return slot != equipSlot && slot != ingredientSlot || dir != class_2350.field_11033;
    }

    /**
     * Takes a stack of size {@code amt} from the {@link EnhancementAltar Enhancement altar} from the given slot and returns a {@link ItemStack ItemStack}
     * with a max size of {@code amt} if there is any in the slot, and {@link ItemStack#EMPTY} otherwise.<br/>
     * If the {@link ItemStack} is removed from the result slot, the breakage mechanic is triggered.
     *
     * @param slot the {@link EnhancementAltar}'s inventory slot
     * @param amt  the max amount of {@link ItemStack item stacks} that can be removed at once.
     * @return an {@link ItemStack} to be taken out of the slot
     * @see ItemStack
     * @see #method_5441(int)
     */
    @Override
    public class_1799 method_5434(int slot, int amt) {
        if(slot == resultSlot) {
            // Taking from the result slot first consumes one item from both input slots and
            // rerolls the result, so the stack removed afterwards is the rolled result, not the
            // preview.
            rollItem(this.items.get(resultSlot));
            // Returns an empty stack when the slot is empty or amt is 0.
            return class_1262.method_5430(getItems(), slot, amt);
        }
        class_1799 removed = class_1262.method_5430(getItems(), slot, amt);
        // The craft is recomputed after the removal, so the result preview matches the inputs
        // that stay; a preview of an input that left could be taken for free.
        calculateCraft();
        return removed;
    }

    /**
     * Takes an entire {@link ItemStack ItemStack} from the {@link EnhancementAltar Enhancement altar}'s inventory slot.<br/>
     * If the {@link ItemStack} is removed from the result slot, the breakage mechanic is triggered.
     *
     * @param slot the slot containing said stack
     * @return an {@link ItemStack} to be taken out of the slot.
     * @see ItemStack
     * @see #method_5434(int, int)
     */
    @Override
    public class_1799 method_5441(int slot) {
        if(slot == resultSlot) {
            // Same order as the partial removal: the break roll happens first, then the whole
            // result slot is taken.
            rollItem(this.items.get(resultSlot));
            return class_1262.method_5428(getItems(), slot);
        }
        class_1799 removed = class_1262.method_5428(getItems(), slot);
        calculateCraft();
        return removed;
    }

    /**
     * Places an {@link ItemStack item stack} in the given slot, capping its count at the maximum per stack,
     * and recalculates the craft unless the slot is the result slot.
     * @param slot the slot of the inventory
     * @param stack the item stack
     * @see ItemStack
     */
    @Override
    public void method_5447(int slot, class_1799 stack) {
        // The stack is stored first and then capped, so the stored stack and the capped stack are
        // the same object.
        getItems().set(slot, stack);
        if (stack.method_7947() > this.method_5444()) {
            stack.method_7939(this.method_5444());
        }
        if (slot != resultSlot) {
            // Excluding the result slot stops recursion, since calculateCraft writes into it
            // through this method.
            calculateCraft();
        }
    }

    /**
     * Calculates if the {@link EnhancementAltar} can have the {@link EquipEnhancementScroll} applied,
     * by checking through {@link EquipEnhancementUtil#canEnhance(ItemStack) supported tools/items}.
     *
     * @see EquipEnhancementUtil#canEnhance(ItemStack)
     * @see EquipEnhancementRecipe#enhance(ItemStack)
     */
    private void calculateCraft() {
        // The old preview is cleared every time, so the slot stays empty when inputs do not match.
        class_1262.method_5428(getItems(), resultSlot);
        if (EquipEnhancementUtil.canEnhance(getItems().get(equipSlot)) && getItems().get(ingredientSlot).method_7909() == EnhancementRegistry.EQUIP_ENHANCEMENT_SCROLL) {
            // The preview is built from the equip stack; whether that stack is altered or copied
            // depends on EquipEnhancementRecipe.enhance.
            this.method_5447(resultSlot, EquipEnhancementRecipe.enhance(getItems().get(equipSlot)));
        }
        this.method_5431();
    }

    /**
     * Triggers the {@link EquipEnhancementUtil#randomBreak break} mechanic once an {@link ItemStack} has been taken from the result slot.
     *
     * @see EquipEnhancementUtil#randomBreak(ItemStack, World, BlockPos)
     * @see ItemStack
     */
    private void rollItem(class_1799 stack) {
            // Takes one item from each input slot; each removal also reruns calculateCraft, which
            // clears and may refill the result slot before it is overwritten below.
            this.method_5434(equipSlot, 1);
            this.method_5434(ingredientSlot, 1);

            // The stack argument was read before those removals, so the roll is made on the
            // earlier preview, not on any preview rebuilt by the removals.
            method_5447(resultSlot, EquipEnhancementUtil.randomBreak(stack, this.field_11863, this.field_11867));
            this.method_5431();
    }

    @Override
    public class_2561 method_5476() {
        // The title is a translation key, resolved by the client's language files.
        return new class_2588("gui.enhancement.enhancement_altar.title");
    }

    @Override
    public void method_11014(class_2680 state, class_2487 tag){
        // The parent state is read first, then the inventory from the same tag.
        super.method_11014(state, tag);
        // Only non-empty slots are stored in the tag, so slots absent from it stay empty in the
        // freshly created list.
        class_1262.method_5429(tag, items);
    }

    @Override
    public class_2487 method_11007(class_2487 tag) {
        super.method_11007(tag);
        // Writes the items into the tag the parent has already filled, keeping both in one
        // compound.
        class_1262.method_5426(tag, items);
        return tag;
    }

    @Override
    public class_1703 createMenu(int syncId, class_1661 inventory, class_1657 player) {
        // The context ties the menu to this world and position so the GUI can reach the altar's
        // inventory.
        return new EquipEnhancementGuiDescription(syncId, inventory, class_3914.method_17392(this.field_11863, this.field_11867));
    }

    @Override
    public void writeScreenOpeningData(class_3222 serverPlayerEntity, class_2540 packetByteBuf) {
        // Only the position is written; the client factory registered in EnhancementRegistry reads
        // it back in the same order.
        packetByteBuf.method_10807(this.field_11867);
    }
}
