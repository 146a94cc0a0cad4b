/*
 * Checks three behaviours. class_3233.method_8652 fetches a chunk again only when a write moves to
 * a different chunk from the previous one. class_5000.method_26425 still returns a full
 * orientation when one direction is null. class_6885.class_6886 tests membership by holder
 * identity. The region test counts method_8392 calls through an overriding subclass.
 */
package dev.evtetec.generator_accelerator.chunk;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.class_1923;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2791;
import net.minecraft.class_3233;
import net.minecraft.class_5000;
import net.minecraft.class_6880;
import net.minecraft.class_6885;

import org.junit.jupiter.api.Test;

/** The region's setBlock chunk cache, FrontAndTop with a null direction, the direct holder set. */
class ChunkMiscTest {

    @Test
    void setBlockFetchesAChunkOnlyWhenTheChunkChanges() {
        class_2680 stone = new class_2248().method_9564();
        List<class_2791> chunks = List.of(new class_2791(new class_1923(0, 0), 0, 32), new class_2791(new class_1923(1, 0), 0, 32));
        int[] fetches = {0};
        class_3233 region = new class_3233(null, chunks, null, 0) {
            @Override
            public class_2791 method_8392(int chunkX, int chunkZ) {
                fetches[0]++;
                return super.method_8392(chunkX, chunkZ);
            }
        };

        assertTrue(region.method_8652(new class_2338(1, 5, 1), stone, 3));
        assertTrue(region.method_8652(new class_2338(15, 6, 15), stone, 3));
        // (1, 5, 1) and (15, 6, 15) both shift right by 4 to chunk (0, 0), so one fetch serves
        // both writes.
        assertEquals(1, fetches[0]);
        assertTrue(region.method_8652(new class_2338(16, 5, 1), stone, 3));
        assertEquals(2, fetches[0]);
        // Returning to chunk (0, 0) fetches it again, so only the most recent chunk is kept, not
        // every chunk seen.
        assertTrue(region.method_8652(new class_2338(0, 7, 0), stone, 3));
        assertEquals(3, fetches[0]);

        // The writes landed in the chunks the fetch counts imply: (15, 6, 15) in chunk 0 and (16,
        // 5, 1) in chunk 1. (16, 7, 0) was never written.
        assertEquals(stone, chunks.get(0).method_8320(new class_2338(15, 6, 15)));
        assertEquals(stone, chunks.get(1).method_8320(new class_2338(16, 5, 1)));
        assertFalse(chunks.get(1).method_8320(new class_2338(16, 7, 0)).equals(stone));
    }

    private static void assertOrientation(class_2350 front, class_2350 top, class_5000 orientation) {
        assertEquals(front, orientation.method_26426());
        assertEquals(top, orientation.method_26428());
    }

    @Test
    void frontAndTopWithANullDirectionGivesAnOrientation() {
        // A null front with top field_11034 yields field_11043 and field_11036. A null top is
        // filled per front: field_11043 under field_11033, but field_11036 under field_11034.
        assertOrientation(class_2350.field_11043, class_2350.field_11036, class_5000.method_26425(null, class_2350.field_11034));
        assertOrientation(class_2350.field_11033, class_2350.field_11043, class_5000.method_26425(class_2350.field_11033, null));
        assertOrientation(class_2350.field_11034, class_2350.field_11036, class_5000.method_26425(class_2350.field_11034, null));
        // When both directions are given, the pair comes back unchanged.
        assertOrientation(class_2350.field_11036, class_2350.field_11039, class_5000.method_26425(class_2350.field_11036, class_2350.field_11039));
    }

    @Test
    void directHolderSetContainsExactlyItsHolders() {
        // c holds the same value "a" as a but is a separate holder, so the set reports it absent:
        // membership compares holders, not values. The repeated a in the list does not change
        // membership.
        class_6880<String> a = () -> "a", b = () -> "b", c = () -> "a";
        class_6885<String> set = new class_6885.class_6886<>(List.of(a, b, a));
        assertTrue(set.method_40241(a));
        assertTrue(set.method_40241(b));
        assertFalse(set.method_40241(c));
    }
}
