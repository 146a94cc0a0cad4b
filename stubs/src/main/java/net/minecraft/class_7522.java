// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_7522 (ReadableContainer): only what the mod uses.
package net.minecraft;

public interface class_7522<T> {
    /** A writable copy of this container. */
    default class_2841<T> method_44350() { throw new UnsupportedOperationException(); }
    /** The value at a position within the container's cube. */
    T method_12321(int x, int y, int z);
}
