// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_2837 (Palette): only what the mod uses.
package net.minecraft;

public interface class_2837<T> {
    default int method_12291(Object object) { throw new UnsupportedOperationException(); }
    public interface class_6559 {
    }
}
