// Stand-in of Minecraft 1.16.5's StatusEffect.
package net.minecraft;

public class class_1291 {
}
