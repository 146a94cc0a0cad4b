// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_5819 (Random): only what the mod uses.
package net.minecraft;

public interface class_5819 {
    default int method_43048(int arg0) { throw new UnsupportedOperationException(); }
    default void method_43052(long arg0) { throw new UnsupportedOperationException(); }
    default long method_43055() { throw new UnsupportedOperationException(); }
    default float method_43057() { throw new UnsupportedOperationException(); }
}
