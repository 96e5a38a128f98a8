// Stand-in of Minecraft 1.16.5's ScreenHandlerType.
package net.minecraft;

public class class_3917<T extends class_1703> {
}
