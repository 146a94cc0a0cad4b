/*
 * Builds small chunks by hand and checks the heightmaps they keep. It covers updates as single
 * blocks are set and cleared, priming several heightmap types in one pass against priming each
 * alone, and the unsynchronized getter that creates a missing heightmap. Every chunk comes from
 * chunk(), so -32 is what an empty column must report. Blocks are written through set(), so each
 * change takes the chunk's own block-setting call rather than touching a heightmap directly.
 */
package dev.evtetec.generator_accelerator.heightmap;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import dev.evtetec.generator_accelerator.common.features.ChunkAccess$getOrCreateHeightmapUnsynchronized;

import java.util.EnumSet;

import net.minecraft.class_1923;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2791;
import net.minecraft.class_2902;
import net.minecraft.class_2902.class_2903;

import org.junit.jupiter.api.Test;

/** Heightmap update, priming and the unsynchronized getter, on a chunk spanning y -32..63. */
class HeightmapTest {
    private static final class_2680 AIR = class_2246.field_10124.method_9564();
    private static final class_2680 STONE = new class_2248().method_9564();
    private static final class_2680 PLANT;
    /**
     * The asserts below need PLANT to count toward SURFACE but not toward FLOOR, while STONE
     * counts toward both.
     */
    private static final class_2903 SURFACE = class_2903.field_13202, FLOOR = class_2903.field_13200;

    static {
        class_2248 plant = new class_2248();
        // PLANT differs from STONE only in this flag, and that difference is what the SURFACE and
        // FLOOR asserts depend on.
        plant.field_23159 = false;
        PLANT = plant.method_9564();
    }

    private static class_2791 chunk() {
        // The minimum y is -32 and the height is 96, so the top block is y 63 and a column with
        // nothing counted reports -32.
        return new class_2791(new class_1923(0, 0), -32, 96);
    }

    private static void set(class_2791 chunk, int x, int y, int z, class_2680 state) {
        chunk.method_12010(new class_2338(x, y, z), state, false);
    }

    @Test
    void updateRaisesOnTopAndRescansDownAcrossEmptySections() {
        class_2791 chunk = chunk();
        class_2902 surface = chunk.method_12032(SURFACE), floor = chunk.method_12032(FLOOR);
        set(chunk, 3, -30, 5, STONE);
        set(chunk, 3, 40, 5, STONE);
        set(chunk, 3, 20, 5, STONE);
        set(chunk, 3, 41, 5, PLANT);
        // A height is one above the topmost counted block: the plant at 41 gives SURFACE 42, and
        // FLOOR skips the plant and takes the stone at 40, giving 41.
        assertEquals(42, surface.method_12603(3, 5));
        assertEquals(41, floor.method_12603(3, 5));

        set(chunk, 3, 40, 5, AIR);
        assertEquals(42, surface.method_12603(3, 5));
        // With the stone at 40 gone, FLOOR must rescan downward past the empty y 39..21 to the
        // stone at 20, giving 21, while SURFACE still rests on the plant.
        assertEquals(21, floor.method_12603(3, 5));

        set(chunk, 3, 41, 5, AIR);
        assertEquals(21, surface.method_12603(3, 5));
        set(chunk, 3, 20, 5, AIR);
        // The scan from 20 goes down across empty sections to the stone at -30, so the result is
        // -29.
        assertEquals(-29, surface.method_12603(3, 5));
        set(chunk, 3, -30, 5, AIR);
        assertEquals(-32, surface.method_12603(3, 5));
        // Once the column is empty, both types fall back to the chunk minimum, -32.
        assertEquals(-32, floor.method_12603(3, 5));
    }

    /** Stone at varying heights, a plant above it in even columns, every fifth column left empty. */
    private static class_2791 filledChunk() {
        class_2791 chunk = chunk();
        for (int x = 0; x < 16; x++) {
            for (int z = 0; z < 16; z++) {
                // This skips columns where x + z is a multiple of 5, such as (2, 3), so those
                // columns stay empty for every type.
                if ((x + z) % 5 == 0) continue;
                // The modulo of a non-negative sum is 0..59, so stone lies at y -32..27. For (2,
                // 4) this is (14 + 20) % 60 - 32 = 2.
                int stoneY = (x * 7 + z * 5) % 60 - 32;
                set(chunk, x, stoneY, z, STONE);
                // The plant is at most 27 + 1 + 15 = 43, which stays inside the chunk. For (2, 4)
                // it is at 2 + 1 + 4 = 7.
                if (x % 2 == 0) set(chunk, x, stoneY + 1 + z, z, PLANT);
            }
        }
        return chunk;
    }

    @Test
    void primingSeveralTypesAtOnceEqualsPrimingEachAlone() {
        EnumSet<class_2903> types = EnumSet.of(SURFACE, FLOOR, class_2903.field_13197);
        class_2791 together = filledChunk(), alone = filledChunk();
        // One chunk is primed for all three types in a single call, and its twin is primed once
        // per type. Each column of each type must then agree.
        class_2902.method_16684(together, types);
        for (class_2903 type : types) class_2902.method_16684(alone, EnumSet.of(type));

        for (class_2903 type : types) {
            for (int x = 0; x < 16; x++) {
                for (int z = 0; z < 16; z++) {
                    assertEquals(alone.method_12032(type).method_12603(x, z), together.method_12032(type).method_12603(x, z));
                }
            }
        }
        // Column (2, 4): stone at 2, plant at 7; column (2, 3) is empty.
        assertEquals(8, together.method_12032(SURFACE).method_12603(2, 4));
        // FLOOR ignores the plant at 7, so the stone at 2 gives 3, while SURFACE takes the plant
        // and gives 8.
        assertEquals(3, together.method_12032(FLOOR).method_12603(2, 4));
        assertEquals(-32, together.method_12032(SURFACE).method_12603(2, 3));
    }

    @Test
    void getterPrimesAMissingHeightmapOnce() {
        class_2791 chunk = chunk();
        set(chunk, 2, 10, 3, STONE);
        set(chunk, 2, 11, 3, PLANT);
        // The cast goes through Object so the compiler accepts the interface cast whatever the
        // chunk's declared type.
        ChunkAccess$getOrCreateHeightmapUnsynchronized getter = (ChunkAccess$getOrCreateHeightmapUnsynchronized) (Object) chunk;

        // No FLOOR heightmap was fetched before, so the getter must create one and prime it from
        // the blocks already set. The stone at 10 gives 11, and the plant is ignored.
        class_2902 floor = getter.bts$getOrCreateHeightmapUnsynchronized(FLOOR);
        assertEquals(11, floor.method_12603(2, 3));
        assertEquals(-32, floor.method_12603(0, 0));
        // A second call must return the same instance rather than priming a new one.
        assertSame(floor, getter.bts$getOrCreateHeightmapUnsynchronized(FLOOR));
    }
}
