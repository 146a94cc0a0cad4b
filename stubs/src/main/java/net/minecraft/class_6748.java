// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_6748 (Blender): only what the mod uses.
package net.minecraft;

import it.unimi.dsi.fastutil.longs.Long2ObjectOpenHashMap;

/**
 * Blends newly generated terrain into old chunks that carry blending data. The stand-in's own
 * answers are those of a blender with nothing to blend.
 */
public class class_6748 {
    private final Long2ObjectOpenHashMap<class_6749> field_36343;
    private final Long2ObjectOpenHashMap<class_6749> field_36344;

    public class_6748(Long2ObjectOpenHashMap<class_6749> blendingData, Long2ObjectOpenHashMap<class_6749> closeBlendingData) {
        this.field_36343 = blendingData;
        this.field_36344 = closeBlendingData;
    }

    public static class_6748 method_39342(class_3233 worldGenRegion) { throw new UnsupportedOperationException(); }

    public static class_6748 method_39336() { throw new UnsupportedOperationException(); }

    /** The blend of a block column: alpha 1 keeps the new terrain, the offset moves its height. */
    public class_6748.class_6956 method_39340(int blockX, int blockZ) { return new class_6956(1.0, 0.0); }

    /** The density at a position blended with the old chunks' densities. */
    public double method_39338(class_6910.class_6912 pos, double density) { return density; }

    /** The biome supplier that blends old chunks' biomes into the given one. */
    public class_6780 method_39563(class_6780 biomeSupplier) { return biomeSupplier; }

    public record class_6956(double comp_435, double comp_436) {
    }
}
