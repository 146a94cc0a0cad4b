// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_6749 (BlendingData): only what the mod uses.
package net.minecraft;

import java.util.List;

/**
 * What an old chunk keeps for blending new terrain into it: per biome (quart) cell on the chunk's
 * north and west edges, the surface height, a column of densities per half section (8 blocks) and
 * a column of biomes per quart Y. Cell i lies at quart offset (method_39343(i), method_39352(i))
 * from the chunk's first quart cell.
 */
public class class_6749 {
    /** Biome cells along a chunk's edge. */
    private static final int field_35683 = 4;
    /** Cells kept: the north edge x = 0..4 at z = 0, then the west edge z = 1..4 at x = 0. */
    private static final int field_35518;
    static {
        field_35518 = 2 * field_35683 + 1;
    }
    private double[] field_35692;
    private List<List<class_6880<class_1959>>> field_36345;
    private double[][] field_35693;
    private class_5539 field_35515;

    /**
     * Heights hold Double.MAX_VALUE where there is none; density and biome columns are null where
     * there are none. A biome column runs from the old bottom's quart Y up, a density column from
     * one half section above the old bottom up, method_39576() long.
     */
    public class_6749(class_5539 oldHeightLimit, double[] heights, double[][] densities, List<List<class_6880<class_1959>>> biomes) {
        this.field_35515 = oldHeightLimit;
        this.field_35692 = heights;
        this.field_35693 = densities;
        this.field_36345 = biomes;
    }

    /** Half sections in a density column: all but the bottom and the top one. */
    private int method_39576() { return (this.field_35515.method_31600() - this.field_35515.method_31607()) / 8 - 2; }
    /** The half section Y a density column starts at. */
    private int method_39581() { return Math.floorDiv(this.field_35515.method_31607(), 8) + 1; }
    private static int method_39343(int i) { return i <= field_35683 ? i : 0; }
    private static int method_39352(int i) { return i <= field_35683 ? 0 : i - field_35683; }

    public void method_39351(int chunkX, int chunkZ, class_6749.class_6751 consumer) { throw new UnsupportedOperationException(); }

    public void method_39346(int chunkX, int chunkZ, int minBlockY, int maxBlockY, class_6749.class_6750 consumer) { throw new UnsupportedOperationException(); }

    public void method_40028(int chunkX, int chunkZ, int sectionY, class_6749.class_6853 consumer) { throw new UnsupportedOperationException(); }

    /** The blending data of a chunk of the region, or null when it has none. */
    public static class_6749 method_39570(class_3233 region, int chunkX, int chunkZ) {
        class_2791 chunk = region.method_8392(chunkX, chunkZ);
        return chunk == null ? null : chunk.method_39299();
    }

    public interface class_6750 {
        void consume(int x, int y, int z, double density);
    }
    public interface class_6751 {
        void consume(int x, int z, double height);
    }
    public interface class_6853 {
        void consume(int x, int z, class_6880 biome);
    }
}
