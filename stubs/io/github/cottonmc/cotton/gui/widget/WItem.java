// Stand-in of LibGui's WItem: an item icon, which holds no slot.
package io.github.cottonmc.cotton.gui.widget;

import net.minecraft.class_1799;

public class WItem extends WWidget {
    public WItem(class_1799 stack) {
    }
}
