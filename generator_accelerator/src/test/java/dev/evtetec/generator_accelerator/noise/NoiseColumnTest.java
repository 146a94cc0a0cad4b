/*
 * Builds noise generators whose final density is any function of the sampled block, then checks
 * the base height and base column they derive from it. generator() puts that function into an
 * otherwise null router and passes settings spanning y -64 with height 384, with STONE and AIR as
 * the states. The tests then compare results against surfaces computed by hand from the density
 * formula.
 */
package dev.evtetec.generator_accelerator.noise;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2902;
import net.minecraft.class_3754;
import net.minecraft.class_4966;
import net.minecraft.class_5284;
import net.minecraft.class_5309;
import net.minecraft.class_5539;
import net.minecraft.class_6910;
import net.minecraft.class_6953;

import java.util.function.ToDoubleFunction;

import org.junit.jupiter.api.Test;

/** Base height and base column of a noise generator, walked through a noise chunk. */
class NoiseColumnTest {

    private static final class_2680 STONE = new class_2248().method_9564();
    private static final class_2680 AIR = class_2246.field_10124.method_9564();
    /**
     * The world starts at -64 and is 384 tall, so its top block is 319, which is why the column
     * loop stops before 320.
     */
    private static final class_5539 WORLD = class_5539.method_39034(-64, 384);

    /** A generator whose final density at a block is the given function of that block. */
    private static class_3754 generator(ToDoubleFunction<class_6910.class_6912> density) {
        // The anonymous node answers every sample from the given function. It is the only non-null
        // node the router receives.
        class_6910 finalDensity = new class_6910() {
            @Override
            public double method_40464(class_6910.class_6912 pos) {
                return density.applyAsDouble(pos);
            }
        };
        class_6953 router = new class_6953(null, null, null, null, null, null, null, null, null, null, null, finalDensity, null, null, null);
        // In SLOPE the density is 20 + x - 2z - y - 0.5. It is positive, so solid, exactly for
        // integer y at or below 19 + x - 2z.
        class_5284 settings = new class_5284(new class_5309(-64, 384, 1, 2), STONE, AIR, router, null, null, 63, false, false, false, false);
        return new class_3754(() -> settings, () -> null);
    }

    /** Solid below the surface Y 20 + x - 2z, air from it up. */
    private static final class_3754 SLOPE = generator(p -> 20 + p.comp_371() - 2 * p.comp_373() - p.comp_372() - 0.5);

    @Test
    void baseHeightIsJustAboveTheTopSolidBlock() {
        int[][] columns = {{0, 0}, {5, 9}, {-5, -3}, {-1, -1}, {-17, 30}, {14, -22}};
        for (int[] c : columns) {
            int height = SLOPE.method_16397(c[0], c[1], class_2902.class_2903.field_13194, WORLD, null);
            // At (5, 9) the density at y 6 is 7 - 6 - 0.5 = 0.5, and at y 7 it is -0.5. The height
            // is therefore 7, which is 20 + 5 - 18.
            assertEquals(20 + c[0] - 2 * c[1], height, "column " + c[0] + ", " + c[1]);
        }
    }

    @Test
    void baseColumnHoldsTheDefaultBlockBelowAndAirAboveBottomUp() {
        class_4966 column = SLOPE.method_26261(-6, 3, WORLD, null);
        // Surface Y here is 20 - 6 - 6 = 8.
        for (int y = -64; y < 8; y++) {
            // assertSame requires the very STONE instance handed to the settings, not merely an
            // equal state.
            assertSame(STONE, column.method_8320(new class_2338(-6, y, 3)), "y " + y);
        }
        for (int y = 8; y < 320; y++) {
            assertEquals(AIR, column.method_8320(new class_2338(-6, y, 3)), "y " + y);
        }
    }

    @Test
    void allAirColumnGivesTheWorldsMinimumHeight() {
        // A density of -1.0 everywhere leaves no solid block in any column.
        class_3754 air = generator(p -> -1.0);
        class_5539 shortWorld = class_5539.method_39034(-32, 128);
        // With no solid block the answer is the minimum height of the world passed in: -32 for
        // shortWorld, and -64 for WORLD with another heightmap type.
        assertEquals(-32, air.method_16397(7, -7, class_2902.class_2903.field_13194, shortWorld, null));
        assertEquals(-64, air.method_16397(-7, 7, class_2902.class_2903.field_13202, WORLD, null));
    }
}
