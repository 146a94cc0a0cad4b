// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_6501 (ToFloatFunction): only what the mod uses.
package net.minecraft;

public interface class_6501<C> {
}
