// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_6490 (PaletteStorage): only what the mod uses.
package net.minecraft;

public interface class_6490 {
    default void method_15210(int arg0, int arg1) { throw new UnsupportedOperationException(); }
    /** The palette index stored at a position. */
    default int method_15211(int arg0) { throw new UnsupportedOperationException(); }
}
