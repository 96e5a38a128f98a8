// Stand-in of Minecraft 1.16.5's ArmorItem (its material reduced to the armor value it gives).
package net.minecraft;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import java.util.UUID;

public class class_1738 extends class_1792 {
    private final class_1304 slot;
    private final Multimap<class_1320, class_1322> modifiers;

    public class_1738(int protection, class_1304 slot, class_1792.class_1793 settings) {
        super(settings);
        this.slot = slot;
        UUID id = UUID.nameUUIDFromBytes(slot.method_5923().getBytes());
        // Armor only here; the game also gives armor toughness, and knockback resistance where the
        // material has any.
        this.modifiers = ImmutableMultimap.of(class_5134.field_23724, new class_1322(id, "Armor modifier", protection, class_1322.class_1323.field_6328));
    }

    public class_1304 method_7685() {
        return slot;
    }

    @Override
    public Multimap<class_1320, class_1322> method_7844(class_1304 slot) {
        return slot == this.slot ? modifiers : super.method_7844(slot);
    }
}
