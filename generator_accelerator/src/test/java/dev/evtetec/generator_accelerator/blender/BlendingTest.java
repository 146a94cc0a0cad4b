/*
 * Builds a region of 5x5 chunks around chunk (0, 0) in which only chunk (1, 0) may carry
 * class_6749 data, then checks the class_6748 built from that region. The first test shows height,
 * density and biome pulled toward the stored values near that chunk, and left as given when far
 * away or when there is nothing to blend. The second test checks that class_6749's three iteration
 * methods each report every set entry exactly once. Heights of Double.MAX_VALUE, null density
 * columns and null biome entries are not reported.
 */
package dev.evtetec.generator_accelerator.blender;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.minecraft.class_1923;
import net.minecraft.class_1959;
import net.minecraft.class_2791;
import net.minecraft.class_2806;
import net.minecraft.class_3233;
import net.minecraft.class_5539;
import net.minecraft.class_6748;
import net.minecraft.class_6749;
import net.minecraft.class_6780;
import net.minecraft.class_6880;
import net.minecraft.class_6910;

import org.junit.jupiter.api.Test;

/** Blending new terrain into old chunks, and the blending data's iterations. */
class BlendingTest {

    private static final class_6880<class_1959> OLD = class_1959::new, NEW = class_1959::new;
    /** Blocks 0..63: density columns of six half sections from Y 8, biome columns of 16 quarts. */
    private static final class_5539 HEIGHT = new class_5539() {
        @Override public int method_31607() { return 0; }
        @Override public int method_31605() { return 64; }
    };
    /** Cells the stand-in's blending data keeps: x 0..4 on the north edge, then z 1..4 on the west. */
    private static final int CELLS = 9;

    /**
     * Each chunk is built with 0 and 64 to match HEIGHT, and it receives the given data, which may
     * be null, through method_39294.
     */
    private static class_2791 chunk(int x, int z, class_6749 data) {
        class_2791 chunk = new class_2791(new class_1923(x, z), 0, 64);
        chunk.method_39294(data);
        return chunk;
    }

    /** A region of the chunks around chunk (0, 0); only chunk (1, 0) carries blending data, if given. */
    private static class_3233 region(class_6749 data) {
        // Chunks are added X-major, with x and then z running from -2 to 2, and the region
        // receives them in that order.
        List<class_2791> chunks = new ArrayList<>();
        for (int x = -2; x <= 2; x++) {
            for (int z = -2; z <= 2; z++) {
                chunks.add(chunk(x, z, x == 1 && z == 0 ? data : null));
            }
        }
        return new class_3233(null, chunks, class_2806.field_16422, 2);
    }

    /**
     * Gives a fixed position for density samples. Only the three coordinates are implemented.
     */
    private static class_6910.class_6912 at(int x, int y, int z) {
        return new class_6910.class_6912() {
            @Override public int comp_371() { return x; }
            @Override public int comp_372() { return y; }
            @Override public int comp_373() { return z; }
        };
    }

    /**
     * Returns a fresh array with CELLS copies of value, one height per stored cell.
     */
    private static double[] heights(double value) {
        double[] heights = new double[CELLS];
        Arrays.fill(heights, value);
        return heights;
    }

    @Test
    void blenderMovesTowardStoredValuesNearOldChunksOnly() {
        double[][] densities = new double[CELLS][];
        // Every cell uses the same density column: 10 in each of its six half sections.
        Arrays.fill(densities, new double[] {10, 10, 10, 10, 10, 10});
        class_6749 data = new class_6749(HEIGHT, heights(40.0), densities, Collections.nCopies(CELLS, Collections.nCopies(16, OLD)));
        class_6748 blender = class_6748.method_39342(region(data));
        class_6780 biomes = blender.method_39563((x, y, z, s) -> NEW);

        // Chunk (1, 0) keeps a height of 40 and a density of 1 at block X 16, Z 0.
        assertEquals(new class_6748.class_6956(0.0, 40.0), blender.method_39340(16, 0));
        // Block X 8 lies in between. Both parts fall strictly between the far result (1.0, 0.0)
        // and the result at X 16 (0.0, 40.0).
        class_6748.class_6956 between = blender.method_39340(8, 0);
        assertTrue(between.comp_435() > 0.0 && between.comp_435() < 1.0 && between.comp_436() > 0.0 && between.comp_436() < 40.0);
        assertEquals(new class_6748.class_6956(1.0, 0.0), blender.method_39340(-40, 60));
        // Next to the stored data, the density becomes the stored 10 scaled by 0.1, which is 1,
        // regardless of the input -0.5.
        assertEquals(1.0, blender.method_39338(at(16, 16, 0), -0.5), 1e-9);
        double nearby = blender.method_39338(at(10, 16, 2), -0.5);
        assertTrue(nearby > -0.5 && nearby < 1.0);
        assertEquals(-0.5, blender.method_39338(at(-40, 16, 60), -0.5));
        // Quart X 5 is block X 20, inside chunk (1, 0), so its stored OLD wins there. Quart X -10
        // is too far away to be blended.
        assertSame(OLD, biomes.method_38109(5, 3, 1, null));
        assertSame(NEW, biomes.method_38109(-10, 3, 15, null));

        // No region, no blending data around, and the empty blender: inputs unchanged.
        for (class_6748 none : List.of(class_6748.method_39342(null), class_6748.method_39342(region(null)), class_6748.method_39336())) {
            class_6780 supplier = (x, y, z, s) -> NEW;
            assertEquals(new class_6748.class_6956(1.0, 0.0), none.method_39340(16, 0));
            assertEquals(-0.5, none.method_39338(at(16, 16, 0), -0.5));
            // assertSame requires the very same supplier object back, not a wrapper around it.
            assertSame(supplier, none.method_39563(supplier));
        }
    }

    @Test
    void iterationsReportEachStoredEntryOnceAtItsPosition() {
        double[] heights = heights(Double.MAX_VALUE);
        // Index 2 is cell x 2 on the north edge and index 6 is x 0, z 2 on the west, so they
        // report at (102, 200) and (100, 202).
        heights[2] = 30.0;
        heights[6] = 50.0;
        double[][] densities = new double[CELLS][];
        densities[6] = new double[] {1, 2, 3, 4, 5, 6};
        List<List<class_6880<class_1959>>> biomes = new ArrayList<>(Collections.nCopies(CELLS, null));
        List<class_6880<class_1959>> column = new ArrayList<>(Collections.nCopies(16, null));
        column.set(5, OLD);
        biomes.set(2, column);
        class_6749 data = new class_6749(HEIGHT, heights, densities, biomes);

        List<String> seen = new ArrayList<>();
        data.method_39351(100, 200, (x, z, h) -> seen.add(x + "," + z + "=" + h));
        assertEquals(List.of("102,200=30.0", "100,202=50.0"), seen);

        seen.clear();
        // Half sections 2 and 3 are the column's entries 1 and 2; stored densities are passed on scaled by 0.1.
        data.method_39346(100, 200, 2, 4, (x, y, z, d) -> seen.add(x + "," + y + "," + z + "=" + Math.round(d * 10)));
        // A Y range below the column's first half section reports nothing, which the equality that
        // follows confirms.
        data.method_39346(100, 200, -5, 0, (x, y, z, d) -> seen.add("below"));
        assertEquals(List.of("100,2,202=2", "100,3,202=3"), seen);

        seen.clear();
        // Quart Y -1 through 16 reaches one past each end of the 16-entry column. Only entry 5 of
        // cell 2 is set, so exactly one line results, at (102, 5, 200).
        for (int quartY = -1; quartY <= 16; quartY++) {
            int y = quartY;
            data.method_40028(100, 200, quartY, (x, z, b) -> seen.add(x + "," + y + "," + z + (b == OLD ? "=old" : "")));
        }
        assertEquals(List.of("102,5,200=old"), seen);
    }
}
