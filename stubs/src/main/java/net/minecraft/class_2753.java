// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_2753 (DirectionProperty): only what the mod uses.
package net.minecraft;

public class class_2753 extends class_2754<class_2350> {
}
