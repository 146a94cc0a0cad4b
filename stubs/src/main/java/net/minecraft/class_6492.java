// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_6492 (Spline): only what the mod uses.
package net.minecraft;

public interface class_6492<C, I extends class_6501<C>> extends class_6501<C> {
}
