// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_7871 (RegistryEntryLookup): only what the mod uses.
package net.minecraft;

public interface class_7871<T> {
}
