// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_5742 (BiomeCoords): only what the mod uses.
package net.minecraft;

public class class_5742 {
    /** A block coordinate to the biome (quart) cell holding it: four blocks per cell. */
    public static int method_33100(int blockCoord) { return blockCoord >> 2; }
}
