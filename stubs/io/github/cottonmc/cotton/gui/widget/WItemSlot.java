// Stand-in of LibGui's WItemSlot: one slot of an inventory, with the filter and the insert rule of a click.
package io.github.cottonmc.cotton.gui.widget;

import io.github.cottonmc.cotton.gui.SyncedGuiDescription;
import java.util.function.Predicate;
import net.minecraft.class_1263;
import net.minecraft.class_1735;
import net.minecraft.class_1799;

public class WItemSlot extends WWidget {
    private final class_1263 inventory;
    private final int index;
    private Predicate<class_1799> filter = stack -> true;
    private boolean insertingAllowed = true;

    private WItemSlot(class_1263 inventory, int index) {
        this.inventory = inventory;
        this.index = index;
    }

    public static WItemSlot of(class_1263 inventory, int index) {
        return new WItemSlot(inventory, index);
    }

    public WItemSlot setFilter(Predicate<class_1799> filter) {
        this.filter = filter;
        return this;
    }

    public WItemSlot setInsertingAllowed(boolean insertingAllowed) {
        this.insertingAllowed = insertingAllowed;
        return this;
    }

    @Override
    public void validate(SyncedGuiDescription description) {
        // The peer slot gets no screen position here, unlike LibGui, which places each peer by the
        // widget's layout.
        description.addSlotPeer(new class_1735(inventory, index) {
            @Override
            public boolean method_7680(class_1799 stack) {
                return insertingAllowed && filter.test(stack);
            }
        });
    }
}
