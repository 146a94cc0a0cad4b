// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_5455 (DynamicRegistryManager): only what the mod uses.
package net.minecraft;

public interface class_5455 {
    default class_2378 method_30530(class_5321 key) { throw new UnsupportedOperationException(); }
}
