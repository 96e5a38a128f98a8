// Stand-in of Minecraft 1.16.5's Potion.
package net.minecraft;

import java.util.Arrays;
import java.util.List;

public class class_1842 {
    public final List<class_1293> effects;

    public class_1842(class_1293... effects) {
        this.effects = Arrays.asList(effects);
    }
}
