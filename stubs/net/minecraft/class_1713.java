// Stand-in of Minecraft 1.16.5's SlotActionType (PICKUP, QUICK_MOVE).
package net.minecraft;

/**
 * Two of Minecraft's seven slot actions, in the same order.
 */
public enum class_1713 { field_7790, field_7794 }
