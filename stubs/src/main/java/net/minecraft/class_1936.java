// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_1936 (WorldAccess): only what the mod uses.
package net.minecraft;

public interface class_1936 extends class_4538 {
    default class_2791 method_22342(int chunkX, int chunkZ, class_2806 status) { throw new UnsupportedOperationException(); }
}
