// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_2769 (Property): only what the mod uses.
package net.minecraft;

public abstract class class_2769<T extends Comparable<T>> {
}
