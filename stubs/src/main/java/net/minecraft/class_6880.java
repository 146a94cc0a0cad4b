// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_6880 (RegistryEntry): only what the mod uses.
package net.minecraft;

public interface class_6880<T> {
    T comp_349();
    default boolean method_40227() { throw new UnsupportedOperationException(); }
}
