// Stand-in of Minecraft 1.16.5's TooltipContext.
package net.minecraft;

public interface class_1836 {
}
