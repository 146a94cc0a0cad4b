// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_6780 (BiomeSupplier): only what the mod uses.
package net.minecraft;

public interface class_6780 {
    /** The biome of a biome (quart) cell. */
    class_6880<class_1959> method_38109(int x, int y, int z, class_6544.class_6552 sampler);
}
