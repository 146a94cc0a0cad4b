/*
 * Runs placed features through PlacementWorld with the game's placement modifiers and compares the
 * positions where the feature is tried against positions worked out independently. The first test
 * replays the same seeded random to rebuild the expected sequence of draws. The others build the
 * blocks, heightmaps or carving mask a modifier reads, then check which positions are tried and in
 * what order, including when a filter rejects everything, when a stream fans out, and when a scan
 * stops early.
 */
package dev.evtetec.generator_accelerator.features;

import static dev.evtetec.generator_accelerator.features.PlacementWorld.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

/** A placed feature generated through its modifiers' fast path, as the game calls it. */
class PlacedFeatureTest {

    /**
     * Gives a surface height between 40 and 46 for each column. floorMod keeps the result
     * non-negative for negative coordinates, so x = -1, z = 0 gives -3 mod 7 = 4, a height of 44.
     */
    static int surface(int x, int z) {
        return 40 + Math.floorMod(3 * x + 5 * z, 7);
    }

    @Test
    void triedWhereModifiersPutItInDrawOrder() {
        PlacementWorld w = new PlacementWorld(-16, 128);
        // Places one stone per column at surface height over x and z from -16 to 31, which covers
        // all nine chunks.
        for (int x = -16; x < 32; x++) for (int z = -16; z < 32; z++) w.fill(x, surface(x, z), surface(x, z), z, STONE);
        // Heightmaps are primed after the fill so that the heightmap modifier sees the stone.
        w.primeHeightmaps();
        // The draw bound is a value the context supplies. The expected draws below use 128, this
        // world's height.
        class_6122 anyHeight = new class_6122() {
            @Override public int method_35391(class_5819 r, class_5868 c) { return c.method_30462() + r.method_43048(c.method_30458()); }
        };
        // Makes exactly three copies at every position.
        class_5857 three = new class_5857() {
            @Override public int method_14452(class_5819 r, class_2338 p) { return 3; }
        };
        assertTrue(w.place(7L, pos(0, 0, 0), new class_6732(uniform(-1, 1), uniform(0, 3)),
                new class_6795(anyHeight), three, new class_5450(), new class_5925(class_2902.class_2903.field_13194)));

        // Draws: offset x, y, z; height; then x and z inside the square for each of the three copies.
        class_5819 draws = class_5819.method_43049(7L);
        // dy and y are drawn only to keep the random in step with the modifiers. The final y comes
        // from the heightmap, not from these offsets.
        int dx = draws.method_43048(3) - 1, dy = draws.method_43048(4), dz = draws.method_43048(3) - 1, y = draws.method_43048(128);
        List<class_2338> expected = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            // The origin is (0, 0, 0), so x and z are the offset plus a draw below 16 inside the
            // chunk.
            int x = dx + draws.method_43048(16), z = dz + draws.method_43048(16);
            // The expected y is the first block above each column's stone.
            expected.add(pos(x, surface(x, z) + 1, z));
        }
        assertEquals(expected, w.tried);
    }

    @Test
    void emptyFilterLeavesItUntriedAndPlainModifiersKeepTheirPositions() {
        PlacementWorld w = new PlacementWorld(0, 64);
        class_6661 never = new class_6661() {
            @Override protected boolean method_38918(class_5444 c, class_5819 r, class_2338 p) { return false; }
        };
        // The filter always rejects, so place returns false and the feature is never tried.
        assertFalse(w.place(1L, pos(3, 10, 4), new class_5450(), never));
        assertEquals(List.of(), w.tried);

        // Turns each position into the block one above it and the block one below it.
        class_6797 upAndDown = new class_6797() {
            @Override public Stream<class_2338> method_14452(class_5444 c, class_5819 r, class_2338 p) {
                return Stream.of(p.method_10093(class_2350.field_11036), p.method_10093(class_2350.field_11033));
            }
        };
        // Starting at y 10, the first pass gives 11 and 9. The second expands 11 into 12 and 10,
        // then 9 into 10 and 8, so positions fan out depth first.
        assertTrue(w.place(1L, pos(3, 10, 4), upAndDown, upAndDown));
        assertEquals(List.of(pos(3, 12, 4), pos(3, 10, 4), pos(3, 10, 4), pos(3, 8, 4)), w.tried);
    }

    @Test
    void carvingMaskGivesCarvedBlocksAboveMinY() {
        PlacementWorld w = new PlacementWorld(-16, 64);
        class_6643 mask = w.context.method_30459(new class_1923(1, 0), class_2893.class_2894.field_13169);
        // Local x 15 in chunk (1, 0) is world x 31.
        mask.method_38865(15, 20, 0);
        // This mark sits at the world's bottom y, -16, with local x 3 giving world x 19. It comes
        // first in the expected list, ahead of the block at y 20.
        mask.method_38865(3, -16, 2);
        // x 20 and z 5 fall in chunk (1, 0), which owns the mask.
        assertTrue(w.place(1L, pos(20, 64, 5), new class_5851(class_2893.class_2894.field_13169)));
        // The other carving type has an empty mask here, so nothing is tried.
        assertFalse(w.place(1L, pos(20, 64, 5), new class_5851(class_2893.class_2894.field_13166)));
        assertEquals(List.of(pos(19, -16, 2), pos(31, 20, 0)), w.tried);
    }

    @Test
    void countOnEveryLayerStopsAtALayerWithNone() {
        PlacementWorld w = new PlacementWorld(0, 64);
        for (int x = 0; x < 16; x++) for (int z = 0; z < 16; z++) {
            // Each column has bedrock at y 1 and single stone layers at y 10, 30 and 50.
            w.fill(x, 1, 1, z, class_2246.field_9987.method_9564()).fill(x, 10, 10, z, STONE).fill(x, 30, 30, z, STONE).fill(x, 50, 50, z, STONE);
        }
        w.primeHeightmaps().place(5L, pos(0, 0, 0), new class_5452(uniform(1, 1)));
        // One try is expected on top of each stone layer from the highest down, with none above
        // the bedrock.
        assertEquals(List.of(51, 31, 11), w.tried.stream().map(class_2338::method_10264).toList());
    }

    @Test
    void environmentScanStopsAtMatchBorderOrDisallowed() {
        PlacementWorld w = new PlacementWorld(0, 64);
        // Column (1, 1) has stone at 20 and 10. Column (2, 2) has a different block at 30 above
        // stone at 20.
        w.fill(1, 20, 20, 1, STONE).fill(1, 10, 10, 1, STONE).fill(2, 30, 30, 2, new class_2248().method_9564()).fill(2, 20, 20, 2, STONE);
        class_6646 stone = (l, p) -> l.method_8320(p) == STONE, air = (l, p) -> l.method_8320(p).method_26215();
        // Scanning down from y 40 finds the stone at 20 before the stone at 10.
        w.place(1L, pos(1, 40, 1), new class_6794(class_2350.field_11033, stone, (l, p) -> true, 40));
        class_6794 scanInAir = new class_6794(class_2350.field_11033, stone, air, 40);
        // Column (3, 3) has no stone, so the scan runs out without a match.
        w.place(1L, pos(3, 5, 3), scanInAir);
        // The scan stops at the block at 30, because only air may be passed, and never reaches the
        // stone below it.
        w.place(1L, pos(2, 40, 2), scanInAir);
        assertEquals(List.of(pos(1, 20, 1)), w.tried);
    }
}
