// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_7522 (ReadableContainer): only what the mod uses.
package net.minecraft;

public interface class_7522<T> {
    default net.minecraft.class_2841 method_44350() { throw new UnsupportedOperationException(); }
}
