// Stand-in of Minecraft 1.16.5's ScreenHandler (a menu of slots; a click is a plain call).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1703 {
    public final List<class_1735> field_7761 = new ArrayList<>();
    public final int field_7763;
    private final class_3917<?> type;

    protected class_1703(class_3917<?> type, int syncId) {
        this.type = type;
        this.field_7763 = syncId;
    }

    public class_3917<?> method_17358() {
        return type;
    }

    protected class_1735 method_7621(class_1735 slot) {
        field_7761.add(slot);
        return slot;
    }

    public class_1799 method_7601(class_1657 player, int index) {
        return class_1799.field_8037;
    }

    /**
     * A quick move is handed to method_7601; any other click takes the whole stack of the slot onto
     * an empty cursor, or puts the whole cursor into an empty slot that accepts it.
     */
    public class_1799 method_7593(int index, int button, class_1713 action, class_1657 player) {
        if (action == class_1713.field_7794) {
            return method_7601(player, index);
        }
        // Index -999 throws here; Minecraft takes it as a click outside, dropping the cursor.
        class_1735 slot = field_7761.get(index);
        class_1661 inventory = player.field_7514;
        class_1799 cursor = inventory.method_7399();
        if (cursor.method_7960() && slot.method_7681()) {
            inventory.method_7396(slot.method_7671(slot.method_7677().method_7947()));
        } else if (!cursor.method_7960() && !slot.method_7681() && slot.method_7680(cursor)) {
            slot.method_7673(cursor);
            inventory.method_7396(class_1799.field_8037);
        }
        return inventory.method_7399();
    }
}
