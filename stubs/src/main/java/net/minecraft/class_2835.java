// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_2835 (PaletteResizeListener): told when a palette
// is full, answers the new index of the object.
package net.minecraft;

public interface class_2835<T> {
    int onResize(int newBits, T object);
}
