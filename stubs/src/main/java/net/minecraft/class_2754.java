// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_2754 (EnumProperty): only what the mod uses.
package net.minecraft;

public class class_2754<T extends Enum<T>> extends class_2769<T> {
}
