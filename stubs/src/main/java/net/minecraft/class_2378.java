// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_2378 (Registry): only what the mod uses.
package net.minecraft;

public interface class_2378<T> {
    T method_10223(class_2960 id);
}
