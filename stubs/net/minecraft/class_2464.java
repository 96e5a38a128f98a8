// Stand-in of Minecraft 1.16.5's BlockRenderType (INVISIBLE, MODEL).
package net.minecraft;

/**
 * Minecraft has ENTITYBLOCK_ANIMATED between these two.
 */
public enum class_2464 { field_11455, field_11458 }
