// Stand-in of Minecraft 1.16.5's SoundCategory (BLOCKS, PLAYERS).
package net.minecraft;

public enum class_3419 { field_15245, field_15248 }
