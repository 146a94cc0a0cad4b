/*
 * Checks biome lookups over areas and over chunk sections against hand-written rules. SOURCE picks
 * a biome from quart X alone, so the set returned by method_8763 shows which quart cells a block
 * box covers. populated fills a section from a resolver starting at quart (8, -4, 12), and every
 * cell is then compared with what that resolver gives there.
 */
package dev.evtetec.generator_accelerator.biome;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.Set;

import net.minecraft.class_1959;
import net.minecraft.class_1966;
import net.minecraft.class_2826;
import net.minecraft.class_2841;
import net.minecraft.class_6544;
import net.minecraft.class_6780;
import net.minecraft.class_6880;

import org.junit.jupiter.api.Test;

/** Biomes of an area and of a chunk section. */
class BiomeTest {

    /**
     * Three separate method references give three distinct holders, so assertSame can tell them
     * apart.
     */
    private static final class_6880<class_1959> PLAINS = class_1959::new, FOREST = class_1959::new, DESERT = class_1959::new;

    /** Plains west of quart X 3, forest from there east, desert below quart X 0. */
    private static final class_1966 SOURCE = new class_1966() {
        @Override
        public class_6880<class_1959> method_38109(int x, int y, int z, class_6544.class_6552 sampler) {
            return x < 0 ? DESERT : x < 3 ? PLAINS : FOREST;
        }
    };

    @Test
    void biomesInAreaAreThoseOfEveryQuartCellInTheBox() {
        // Blocks 5..15 are quart cells 1..3.
        assertEquals(Set.of(PLAINS, FOREST), SOURCE.method_8763(10, 64, 0, 5, null));
        // Centre 5 and radius 3 cover blocks 2..8, which is quart cells 0..2, all plains.
        assertEquals(Set.of(PLAINS), SOURCE.method_8763(5, 64, 0, 3, null));
        // Block -1 lies in quart cell -1.
        assertEquals(Set.of(DESERT), SOURCE.method_8763(-1, 0, 0, 0, null));
    }

    /**
     * The section starts filled with DESERT. method_38291 then replaces each 4x4x4 cell with the
     * resolver's holder for quart (8 + i, -4 + j, 12 + k).
     */
    private static class_2826 populated(class_6780 resolver) {
        class_2826 section = new class_2826(new class_2841<>(null, DESERT, class_2841.class_6563.field_34570));
        section.method_38291(resolver, null, 8, -4, 12);
        return section;
    }

    @Test
    void sectionBiomesAreTheResolversAtEachCell() {
        class_2826 uniform = populated((x, y, z, s) -> PLAINS);
        // Neighbouring cells differ in this checkerboard, so a cell read from the wrong position
        // shows up.
        class_6780 checker = (x, y, z, s) -> (x + y + z) % 2 == 0 ? PLAINS : FOREST;
        class_2826 mixed = populated(checker);
        // Only the cell at local (1, 2, 3) differs, so the first 60 agree before it.
        class_2826 lateMismatch = populated((x, y, z, s) -> x == 9 && y == -2 && z == 15 ? FOREST : PLAINS);
        // i, j and k walk all 64 local cells. Local (1, 2, 3) is quart (9, -2, 15), which is the
        // one cell lateMismatch changes.
        for (int i = 0; i < 4; i++) {
            for (int j = 0; j < 4; j++) {
                for (int k = 0; k < 4; k++) {
                    assertSame(PLAINS, uniform.method_38293(i, j, k));
                    assertSame(checker.method_38109(8 + i, -4 + j, 12 + k, null), mixed.method_38293(i, j, k));
                    assertSame(i == 1 && j == 2 && k == 3 ? FOREST : PLAINS, lateMismatch.method_38293(i, j, k));
                }
            }
        }
    }
}
