// Stand-in of Minecraft 1.16.5's Enchantment.
package net.minecraft;

public class class_1887 {
}
