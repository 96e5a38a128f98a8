// Stand-in of Minecraft 1.16.5's PlayerEntity.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.OptionalInt;
import java.util.function.Predicate;

public class class_1657 extends class_1309 {
    public final class_1661 field_7514 = new class_1661(this);
    public final class_1656 field_7503 = new class_1656();
    public class_1703 field_7512;
    /** Stand-in of the player's statistics: how often each stat was incremented. */
    public final Map<class_3445<?>, Integer> stats = new HashMap<>();

    public class_1657(class_1937 world) {
        super(world);
    }

    /** A tick of the player; as in the game, it updates the items of its inventory. */
    public void method_5773() {
        field_7514.method_7381();
    }

    public void method_7259(class_3445<?> stat) {
        stats.merge(stat, 1, Integer::sum);
    }

    public boolean method_7270(class_1799 stack) {
        return field_7514.method_7394(stack);
    }

    public OptionalInt method_17355(class_3908 factory) {
        return OptionalInt.empty();
    }

    @Override
    public class_1799 method_5998(class_1268 hand) {
        return hand == class_1268.field_5808 ? field_7514.method_7391() : field_7514.field_7544.get(0);
    }

    @Override
    public class_1799 method_18808(class_1799 weapon) {
        if (!(weapon.method_7909() instanceof class_1811)) {
            return class_1799.field_8037;
        }
        // Minecraft first returns a held projectile that matches the weapon's held predicate,
        // while this stub only scans the inventory from slot 0.
        Predicate<class_1799> projectiles = ((class_1811) weapon.method_7909()).method_19268();
        for (int i = 0; i < field_7514.method_5439(); i++) {
            if (projectiles.test(field_7514.method_5438(i))) {
                return field_7514.method_5438(i);
            }
        }
        return field_7503.field_7477 ? new class_1799(class_1802.field_8107) : class_1799.field_8037;
    }
}
