// Stand-in of Minecraft 1.16.5's ShapeContext.
package net.minecraft;

public interface class_3726 {
}
