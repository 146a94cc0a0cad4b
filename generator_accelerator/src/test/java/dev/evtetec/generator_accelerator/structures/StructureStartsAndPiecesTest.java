/*
 * Checks three structure paths against hand-built chunks: the starts a section's chunk refers to,
 * the piece container's test for whether a position lies in any piece, and a piece placing a block
 * through a region. region() builds a world-generation region over the given chunks, and every
 * chunk request is answered from that list whatever status is asked. piece() makes a bare piece
 * over an inclusive box, as the corner asserts show.
 */
package dev.evtetec.generator_accelerator.structures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.class_1923;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2753;
import net.minecraft.class_2791;
import net.minecraft.class_2806;
import net.minecraft.class_2826;
import net.minecraft.class_2902;
import net.minecraft.class_3195;
import net.minecraft.class_3233;
import net.minecraft.class_3341;
import net.minecraft.class_3443;
import net.minecraft.class_3449;
import net.minecraft.class_4076;
import net.minecraft.class_5138;
import net.minecraft.class_6624;

import org.junit.jupiter.api.Test;

/** Structure starts of a section, the piece grid, and placeBlock into a world-generation region. */
class StructureStartsAndPiecesTest {

    private static class_3233 region(class_2791... chunks) {
        return new class_3233(null, List.of(chunks), class_2806.field_16422, 0) {
            @Override
            public class_2791 method_22342(int x, int z, class_2806 status) {
                return method_8392(x, z);
            }
        };
    }

    private static class_3443 piece(int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {
        return new class_3443(new class_3341(minX, minY, minZ, maxX, maxY, maxZ));
    }

    @Test
    void sectionListsTheStartsItsChunkRefersTo() {
        class_3195 structure = new class_3195(null);
        class_2791 home = new class_2791(new class_1923(0, 0), 0, 32);
        class_2791 east = new class_2791(new class_1923(1, 0), 0, 32);
        class_2791 far = new class_2791(new class_1923(-3, 2), 0, 32);
        class_2791 unreferenced = new class_2791(new class_1923(0, 1), 0, 32);
        class_3449 eastStart = new class_3449(structure, east.method_12004(), 0, new class_6624(List.of(piece(16, 0, 0, 20, 5, 5))));
        class_3449 farStart = new class_3449(structure, far.method_12004(), 0, new class_6624(List.of(piece(-48, 0, 32, -40, 5, 40))));
        east.method_12184(structure, eastStart);
        far.method_12184(structure, farStart);
        unreferenced.method_12184(structure, new class_3449(structure, unreferenced.method_12004(), 0, new class_6624(List.of(piece(0, 0, 16, 1, 1, 17)))));
        // Home refers to east and far by packed chunk position. Unreferenced holds a start of the
        // same structure that no chunk refers to, so it must be left out.
        home.method_12182(structure, east.method_12004().method_8324());
        home.method_12182(structure, far.method_12004().method_8324());

        // Section (0, 1, 0) lies in home's chunk, so the result must be exactly the two referred
        // starts, each listed once.
        List<class_3449> starts = new class_5138(region(home, east, far, unreferenced)).method_38853(new class_4076(0, 1, 0), structure);

        assertEquals(Set.of(eastStart, farStart), new HashSet<>(starts));
        assertEquals(2, starts.size());
    }

    @Test
    void gridAnswersLikeAScanOfAllPieces() {
        List<class_3443> pieces = List.of(piece(0, 0, 0, 31, 10, 15), piece(-20, 5, -40, -3, 8, -17), piece(40, -5, 100, 40, 0, 130));
        class_6624 container = new class_6624(pieces);

        // Boxes include their max corners. (-2, 6, -17) is one past maxX -3, and (5, 11, 5) is one
        // above maxY 10.
        assertTrue(container.method_38710(new class_2338(31, 10, 15)));
        assertTrue(container.method_38710(new class_2338(-3, 8, -17)));
        assertFalse(container.method_38710(new class_2338(-2, 6, -17)));
        assertFalse(container.method_38710(new class_2338(5, 11, 5)));
        // The grid is sampled with steps of 2, 3 and 4 over a range around all three pieces. Each
        // answer must match a brute-force scan of every box.
        for (int x = -25; x <= 45; x += 2) {
            for (int y = -6; y <= 12; y += 3) {
                for (int z = -45; z <= 135; z += 4) {
                    class_2338 pos = new class_2338(x, y, z);
                    boolean scanned = pieces.stream().anyMatch(p -> p.method_14935().method_14662(pos));
                    assertEquals(scanned, container.method_38710(pos), pos::toString);
                }
            }
        }
    }

    @Test
    void placeBlockWritesTheTurnedStateIntoItsSection() {
        class_2753 facing = class_2753.method_11845("facing", class_2350.values());
        class_2791 west = new class_2791(new class_1923(0, 0), 0, 128);
        class_2791 east = new class_2791(new class_1923(1, 0), 0, 128);
        class_3233 region = region(west, east);
        class_2680 ladder = (class_2680) class_2246.field_9983.method_9564().method_11657(facing, class_2350.field_11043);

        // Facing west, local z runs west from the box's east edge and local x runs south; the
        // ladder is mirrored and turned the same way, from north to west.
        class_3443 piece = piece(16, 64, 0, 31, 79, 15);
        piece.method_14926(class_2350.field_11039);
        // Local (2, 3, 5) lands at world x 31 - 5 = 26, y 64 + 3 = 67, z 0 + 2 = 2. That is inside
        // the east chunk and inside the clip box.
        piece.method_14917(region, ladder, 2, 3, 5, new class_3341(0, 0, 0, 31, 127, 15));

        // Sections are 16 tall from y 0, so section 4 covers y 64..79. Inside it, y 67 is 3 and x
        // 26 is 10.
        class_2826 section = east.method_38259(4);
        assertEquals(ladder.method_11657(facing, class_2350.field_11039), section.method_12254(26 & 15, 67 & 15, 2));
        // The counter is 1 after one block, and it must stay 1 when stone replaces the ladder at
        // the same spot.
        assertEquals(1, section.field_12877);
        // The heightmap rises to one above the placed block at y 67.
        assertEquals(68, east.method_12032(class_2902.class_2903.field_13194).method_12603(26 & 15, 2));
        assertTrue(east.postProcessing.contains(class_2338.method_10064(26, 67, 2)));

        class_2680 stone = class_2246.field_9987.method_9564();
        piece.method_14917(region, stone, 2, 3, 5, new class_3341(0, 0, 0, 31, 127, 15));
        assertEquals(stone, section.method_12254(10, 3, 2));
        assertEquals(1, section.field_12877);

        // Each water block's fluid tick keeps its own position.
        class_2680 water = class_2246.field_10382.method_9564();
        piece.method_14917(region, water, 1, 3, 5, new class_3341(0, 0, 0, 31, 127, 15));
        piece.method_14917(region, water, 0, 3, 5, new class_3341(0, 0, 0, 31, 127, 15));
        // Water at local x 1 and 0 lands at z 1 and z 0. Both positions must be kept distinct and
        // in that order.
        assertEquals(List.of(new class_2338(26, 67, 1), new class_2338(26, 67, 0)), region.fluidTicks);

        // Box and piece reach above the chunk: nothing is written there.
        class_3443 tall = piece(0, -100, 0, 15, 300, 15);
        tall.method_14917(region, stone, 1, 200, 1, new class_3341(0, -100, 0, 15, 300, 15));
        for (class_2826 s : west.method_12006()) {
            assertEquals(0, s.field_12877);
        }
        // The west chunk's heightmap must stay at its minimum of 0 for column (1, 1).
        assertEquals(0, west.method_12032(class_2902.class_2903.field_13194).method_12603(1, 1));
    }
}
