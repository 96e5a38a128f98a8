// Stand-in of Minecraft 1.16.5's PropertyDelegate.
package net.minecraft;

public interface class_3913 {
}
