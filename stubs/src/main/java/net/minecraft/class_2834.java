// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_2834 (ArrayPalette): only what the mod uses.
package net.minecraft;

public class class_2834<T> implements class_2837<T> {
    private T[] field_12904;

}
