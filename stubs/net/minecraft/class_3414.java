// Stand-in of Minecraft 1.16.5's SoundEvent.
package net.minecraft;

public class class_3414 {
}
