// Stand-in of Minecraft 1.16.5's NbtList.
package net.minecraft;

import java.util.ArrayList;

public class class_2499 extends ArrayList<class_2520> implements class_2520 {
    public boolean method_10533(int index, class_2520 element) {
        // Inserts without the game's element-type check, so this never returns false.
        add(index, element);
        return true;
    }

    @Override
    public class_2499 method_10707() {
        class_2499 copy = new class_2499();
        forEach(element -> copy.add(element.method_10707()));
        return copy;
    }
}
