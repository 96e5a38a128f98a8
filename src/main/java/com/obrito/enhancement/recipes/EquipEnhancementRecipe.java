/*
 * Builds an upgraded copy of a stack. It raises the "enhancement_successes" count read from the
 * old stack's tag by one and writes it to the new stack's tag. It adds three lore lines: two rows
 * of filled and hollow stars, then a colored "+N" label. It prefixes the name with a colored
 * bullet and copies two values across with method_7974 and method_7928. Midway, enhance hands its
 * result to transferEnchantments, which returns a copy, so the scaled attribute modifiers are
 * added to that copy.
 */
package com.obrito.enhancement.recipes;

import java.util.Map;

import net.minecraft.class_1304;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1738;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2519;
import net.minecraft.class_2561;
import net.minecraft.class_2585;
import net.minecraft.class_5134;

public class EquipEnhancementRecipe {

     public static class_1799 enhance(class_1799 equip) {
         class_1799 result = new class_1799(equip.method_7909());
         
         class_2487 oldtags = equip.method_7969();
          // The new count is one above the stored count, so a stored 4 gives 5.
          int successes = oldtags.method_10550("enhancement_successes") + 1;
          result.method_7969().method_10569("enhancement_successes", successes);
          
          class_2487 display = new class_2487();
          class_2499 lore = new class_2499();
          
          String stars1 = "§r§e";
          String stars2 = "§r§e";
          
          boolean grayed1 = false;
          boolean grayed2 = false;
          // Twenty positions are drawn. The first 15 go into stars1 with a space after every
          // fifth, and the last 5 go into stars2. For example, successes 7 gives stars1 "§r§e★★★★★
          // ★★§8☆☆☆ ☆☆☆☆☆ " and stars2 "§r§e§8☆☆☆☆☆".
          for (int i = 0; i < 20; i++) {
              if (i < 15) {
              
                      // The grayed flags make sure §8 is inserted only once per row, at the first
                      // position at or past the count.
                      if (i >= successes && !grayed1) {
                          grayed1 = true;
                          stars1 += "§8";
                      }
                      stars1 += grayed1 ? "☆" : "★";
                      if ((i + 1) % 5 == 0)
                          stars1 += " ";
              } else {
                  if (i >= successes && !grayed2) {
                      grayed2 = true;
                      stars2 += "§8";
                  }
                  stars2 += grayed2 ? "☆" : "★";
              }
          }
          
          lore.method_10533(0, class_2519.method_23256(class_2561.class_2562.method_10867(new class_2585(stars1))));
          lore.method_10533(1, class_2519.method_23256(class_2561.class_2562.method_10867(new class_2585(stars2))));
          
          // The table is indexed by successes - 1 and has 19 entries, so a count of 20 or more
          // falls back to '4'. For example, a count of 5 gives index 4, which is '6'.
          char[] colors = {'f', 'b', 'b', 'b', '6', '6', '6', '6', '6', 'a', 'a', 'a', 'a', 'a', '5', '5', '5', '5', '5'};
          char color = successes - 1 < colors.length ? colors[successes - 1] : '4';
          
          // A count of 5 gives "§7Upgrades (§6+5§7)".
          lore.method_10533(2, class_2519.method_23256(class_2561.class_2562.method_10867(new class_2585("§7Upgrades (§" + color + "+" + successes + "§7)"))));

          // The name text comes from the item's method_7848, not from any custom name on equip.
          class_2561 name = new class_2585("§r§" + color + "•§r§f " + result.method_7909().method_7848().getString());

          display.method_10566("Lore", lore);
          result.method_7969().method_10566("display", display);
          result.method_7977(name);
          result.method_7974(equip.method_7919());
          result.method_7927(equip.method_7928());

          class_1792 item = result.method_7909();
          // Armor uses its own slot. Any other item falls back to the main hand.
          class_1304 slot = (item instanceof class_1738 ? ((class_1738)item).method_7685() : class_1304.field_6173);

          // The result must be reassigned, because transferEnchantments applies enchantments to a
          // copy made with method_7972.
          result = transferEnchantments(equip, result);

          // Each modifier for the chosen slot is copied with its amount times 1.06 (2.0 becomes
          // 2.12), keeping its other three values. The two class_5134 attributes tested below are
          // skipped.
          for (Map.Entry<class_1320, class_1322> entry : equip.method_7926(slot).entries()) {
              if (entry.getKey() == class_5134.field_23723 || entry.getKey() == class_5134.field_23721)
                  continue;
              double value = entry.getValue().method_6186() * 1.06d;
              class_1322 enhancedModifier = new class_1322(entry.getValue().method_6189(), entry.getValue().method_6185(), value, entry.getValue().method_6182());
              result.method_7916(entry.getKey(), enhancedModifier, slot);
          }

          return result;
    }
    /**
     * Applies each enchantment and level that class_1890.method_8222 reads from source onto a copy
     * of result. If source has none, it returns a plain copy.
     */
    public static class_1799 transferEnchantments(class_1799 source, class_1799 result) {

         class_1799 itemStack = result.method_7972();
         for (Map.Entry<class_1887, Integer> entry : class_1890.method_8222(source).entrySet()) {
             itemStack.method_7978(entry.getKey(), entry.getValue());
         }

         return itemStack;

    }

}
