// Stand-in of Minecraft 1.16.5's ItemStack: item, count and tag; damage, name, lore, repair cost, enchantments and attribute modifiers live in the tag, as in the game.
package net.minecraft;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import java.util.Random;
import java.util.function.Consumer;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null);
    private final class_1792 item;
    private int count;
    private class_2487 tag;

    public class_1799(class_1792 item) {
        this(item, 1);
    }

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
        if (method_7963()) {
            method_7974(0);
        }
    }

    public static class_1799 method_7915(class_2487 tag) {
        class_1799 stack = new class_1799(class_2378.field_11142.method_10223(new class_2960(tag.method_10558("id"))), tag.method_10550("Count"));
        if (tag.method_10545("tag")) {
            stack.tag = tag.method_10562("tag").method_10707();
        }
        return stack;
    }

    public class_2487 method_7953(class_2487 tag) {
        tag.method_10582("id", class_2378.field_11142.method_10221(method_7909()).toString());
        tag.method_10569("Count", count);
        if (this.tag != null) {
            tag.method_10566("tag", this.tag.method_10707());
        }
        return tag;
    }

    public boolean method_7960() {
        return item == null || item == class_1802.field_8162 || count <= 0;
    }

    public class_1792 method_7909() {
        return method_7960() ? class_1802.field_8162 : item;
    }

    public int method_7947() {
        return method_7960() ? 0 : count;
    }

    public void method_7939(int count) {
        this.count = count;
    }

    public void method_7934(int amount) {
        count -= amount;
    }

    public class_1799 method_7971(int amount) {
        class_1799 part = method_7972();
        part.count = Math.min(amount, count);
        count -= part.count;
        return part;
    }

    public class_1799 method_7972() {
        if (method_7960()) {
            return field_8037;
        }
        class_1799 copy = new class_1799(item, count);
        copy.tag = tag == null ? null : tag.method_10707();
        return copy;
    }

    public class_2487 method_7969() {
        return tag;
    }

    public class_2487 method_7948() {
        if (tag == null) {
            tag = new class_2487();
        }
        return tag;
    }

    public boolean method_7963() {
        // Ignores the Unbreakable tag, which in the game makes a stack with durability count as
        // not damageable.
        return !method_7960() && item.method_7841() > 0;
    }

    public int method_7919() {
        return tag == null ? 0 : tag.method_10550("Damage");
    }

    public void method_7974(int damage) {
        method_7948().method_10569("Damage", Math.max(0, damage));
    }

    public int method_7936() {
        return method_7909().method_7841();
    }

    public boolean method_7986() {
        return method_7963() && method_7919() > 0;
    }

    /** Adds damage; true when the stack is worn out. */
    public boolean method_7970(int amount, Random random, class_3222 player) {
        if (!method_7963()) {
            return false;
        }
        // The random and player go unused: the game lets Unbreaking cancel some of the damage and
        // passes the change to the player's durability advancement trigger, while here every point
        // of amount is added.
        method_7974(method_7919() + amount);
        return method_7919() >= method_7936();
    }

    public <T extends class_1309> void method_7956(int amount, T entity, Consumer<T> breakCallback) {
        if (entity.field_6002.field_9236 || entity instanceof class_1657 && ((class_1657) entity).field_7503.field_7477) {
            return;
        }
        if (method_7970(amount, entity.method_6051(), entity instanceof class_3222 ? (class_3222) entity : null)) {
            breakCallback.accept(entity);
            method_7934(1);
            method_7974(0);
        }
    }

    public int method_7928() {
        return tag == null ? 0 : tag.method_10550("RepairCost");
    }

    public void method_7927(int repairCost) {
        method_7948().method_10569("RepairCost", repairCost);
    }

    public class_1799 method_7977(class_2561 name) {
        if (!method_7948().method_10545("display")) {
            tag.method_10566("display", new class_2487());
        }
        tag.method_10562("display").method_10582("Name", class_2561.class_2562.method_10867(name));
        return this;
    }

    public void method_7978(class_1887 enchantment, int level) {
        class_2487 entry = new class_2487();
        entry.method_10582("id", class_2378.field_11160.method_10221(enchantment).toString());
        entry.method_10569("lvl", level);
        tagList("Enchantments").add(entry);
    }

    public void method_7916(class_1320 attribute, class_1322 modifier, class_1304 slot) {
        class_2487 entry = modifier.method_26860();
        entry.method_10582("AttributeName", class_2378.field_23781.method_10221(attribute).toString());
        entry.method_10582("Slot", slot.method_5923());
        tagList("AttributeModifiers").add(entry);
    }

    /** The modifiers of the tag when it has any, else those of the item. */
    public Multimap<class_1320, class_1322> method_7926(class_1304 slot) {
        if (tag == null || !tag.method_10545("AttributeModifiers")) {
            return method_7909().method_7844(slot);
        }
        Multimap<class_1320, class_1322> modifiers = HashMultimap.create();
        for (class_2520 element : tag.method_10554("AttributeModifiers", 10)) {
            class_2487 entry = (class_2487) element;
            if (!entry.method_10545("Slot") || entry.method_10558("Slot").equals(slot.method_5923())) {
                // Puts each matching entry as it is read, where the game skips entries whose
                // attribute is not registered or whose modifier cannot be read or has a zero half
                // in its UUID.
                modifiers.put(class_2378.field_23781.method_10223(new class_2960(entry.method_10558("AttributeName"))), class_1322.method_26859(entry));
            }
        }
        return modifiers;
    }

    private class_2499 tagList(String key) {
        if (!method_7948().method_10545(key)) {
            tag.method_10566(key, new class_2499());
        }
        return tag.method_10554(key, 10);
    }

    /** Called on a crafting result when it is taken; the game counts a stat here. */
    public void method_7982(class_1937 world, class_1657 player, int amount) {
    }

    public void method_7917(class_1937 world, class_1297 entity, int slot, boolean selected) {
        item.method_7888(this, world, entity, slot, selected);
    }
}
