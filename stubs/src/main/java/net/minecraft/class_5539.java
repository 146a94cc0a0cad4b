// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_5539 (HeightLimitView): only what the mod uses.
package net.minecraft;

public interface class_5539 {
    default int method_31600() { throw new UnsupportedOperationException(); }
    default int method_31607() { throw new UnsupportedOperationException(); }
}
