/*
 * Compares a noise node's column-at-once fill against the noise chunk's per-index fill, over three
 * cell shapes and three scale pairs. It also checks that other providers and nodes without noise
 * fall back to the provider's own fill. noiseChunk() builds a chunk with an all-null router and
 * then runs a fixed series of calls to position it at one cell and block before any fill. Slice
 * wraps such a chunk so the same fill can be reached through NoiseChunkSliceProvider as a second
 * kind of provider.
 */
package dev.evtetec.generator_accelerator.noise;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.evtetec.generator_accelerator.common.noise.ColumnNoiseFiller;
import dev.evtetec.generator_accelerator.common.noise.NoiseChunkSliceProvider;

import net.minecraft.class_2246;
import net.minecraft.class_5216;
import net.minecraft.class_5284;
import net.minecraft.class_5309;
import net.minecraft.class_6568;
import net.minecraft.class_6910;
import net.minecraft.class_6916;
import net.minecraft.class_6953;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/** A noise node filled over a noise chunk column at once, against the per-index fill. */
class NoiseFillTest {

    /**
     * Slice declares no methods beyond its record accessor, so any fill through it must come from
     * the interfaces over the wrapped noise chunk.
     */
    private record Slice(class_6568 noiseChunk) implements NoiseChunkSliceProvider, class_6910.class_6911 {}

    /** A noise chunk of the given shape, at the block (x, cell cellY, z). */
    private static class_6568 noiseChunk(class_5309 shape, int x, int cellY, int z) {
        class_6953 router = new class_6953(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
        class_5284 settings = new class_5284(shape, class_2246.field_10302.method_9564(), null, router, null, null, 63, false, false, false, false);
        int width = shape.method_39546();
        // floorDiv rounds toward negative infinity, so with a width of 4, x -13 snaps to -16
        // rather than -12.
        class_6568 chunk = new class_6568(1, null, Math.floorDiv(x, width) * width, Math.floorDiv(z, width) * width,
                shape, class_6916.class_7049.field_37076, settings, null, null);
        // These calls run in this order to put the chunk on cell cellY and block x, z, with the
        // 0.0 arguments, before either fill reads it.
        chunk.method_38336();
        chunk.method_38339(0);
        chunk.method_38362(cellY, 0);
        chunk.method_38349(x, 0.0);
        chunk.method_38355(z, 0.0);
        return chunk;
    }

    @Test
    void fastFillEqualsPerIndexFill() {
        class_5216 noise = new class_5216(1234L);
        // The fast path is only under test if this noise carries the ColumnNoiseFiller interface.
        assertTrue(noise instanceof ColumnNoiseFiller);
        class_5309[] shapes = {new class_5309(-64, 384, 1, 2), new class_5309(0, 128, 2, 1), new class_5309(-32, 64, 1, 4)};
        double[][] scales = {{1.0, 1.0}, {0.25, 0.125}, {3.5, 0.7}};
        for (class_5309 shape : shapes) {
            for (double[] s : scales) {
                class_6916.class_6931 node = new class_6916.class_6931(new class_6910.class_7270(null, noise), s[0], s[1]);
                class_6568 chunk = noiseChunk(shape, -13, 3, 22);
                double[] fast = new double[20];
                double[] perIndex = new double[20];
                // The node fills the array itself, while the chunk fills the other index by index
                // through the node. assertArrayEquals on doubles requires the values to be
                // bit-for-bit identical.
                node.method_40470(fast, chunk);
                chunk.method_40478(perIndex, node);
                assertArrayEquals(perIndex, fast);
                double[] sliced = new double[20];
                // The same fill reached through Slice must give the per-index values too.
                node.method_40470(sliced, new Slice(chunk));
                assertArrayEquals(perIndex, sliced);
            }
        }
    }

    @Test
    void otherProvidersAndNodesWithoutNoiseUseTheProvidersOwnFill() {
        class_6916.class_6931 node = new class_6916.class_6931(new class_6910.class_7270(null, new class_5216(7L)), 1.0, 1.0);
        List<class_6910> filled = new ArrayList<>();
        // This provider is neither a noise chunk nor a Slice, so the node must hand the fill back
        // to it. The provider records each function it is asked to fill.
        class_6910.class_6911 provider = new class_6910.class_6911() {
            @Override
            public void method_40478(double[] densities, class_6910 function) {
                filled.add(function);
            }
        };
        node.method_40470(new double[4], provider);
        // Exactly one call is allowed, and it must pass the node itself.
        assertEquals(List.of(node), filled);

        // With null noise the fill must overwrite the 9.0 entries with zeros, since new double[3]
        // holds only zeros.
        class_6916.class_6931 silent = new class_6916.class_6931(new class_6910.class_7270(null, null), 1.0, 1.0);
        double[] values = {9.0, 9.0, 9.0};
        silent.method_40470(values, noiseChunk(new class_5309(-64, 384, 1, 2), 5, 2, 5));
        assertArrayEquals(new double[3], values);
    }
}
