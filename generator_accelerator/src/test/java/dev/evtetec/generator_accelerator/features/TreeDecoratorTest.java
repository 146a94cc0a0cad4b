/*
 * Tests the tree decorators on a small fixed tree in a one-chunk region: a four-log trunk with a
 * ring of leaves around its top log and one leaf above it. decorate writes the tree, then runs the
 * decorator with a placer that records each state in order, writes it back to the region and keeps
 * a block entity for nests. The assertions check where blocks land and what states they have. A
 * final test checks that FastMathUtils.shuffle gives the same order as the game's shuffle for the
 * same seed.
 */
package dev.evtetec.generator_accelerator.features;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.evtetec.generator_accelerator.api.utils.FastMathUtils;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.*;
import net.potionstudios.biomeswevegone.world.level.levelgen.feature.treedecorators.GlowBerryDecorator;

import org.junit.jupiter.api.Test;

/** Each decorator run through method_23469, as the tree feature calls it, on a small tree. */
class TreeDecoratorTest {
    /**
     * LOG, LEAF and MARK are three distinct blocks, so each kind of block can be told apart in the
     * level.
     */
    private static final class_2248 LOG = new class_2248();
    private static final class_2248 LEAF = new class_2248();
    private static final class_2680 MARK = new class_2248().method_9564();

    private final class_2791 chunk = new class_2791(new class_1923(0, 0), 0, 128);
    private final class_3233 region = new class_3233(null, List.of(chunk), class_2806.field_16422, 0);
    /**
     * Insertion order is kept, which the glow berry test depends on when it compares the key
     * order.
     */
    private final Map<class_2338, class_2680> placed = new LinkedHashMap<>();

    /** A trunk at (8, 64..67, 8); leaves around its top log and one on top of it. */
    private static Set<class_2338> logs() {
        Set<class_2338> logs = new HashSet<>();
        for (int y = 64; y <= 67; y++) logs.add(new class_2338(8, y, 8));
        return logs;
    }

    private static Set<class_2338> leaves() {
        Set<class_2338> leaves = new HashSet<>(Set.of(new class_2338(8, 68, 8)));
        // Skipping the centre leaves the top log bare at y 67, giving eight leaves around it.
        for (int x = 7; x <= 9; x++) for (int z = 7; z <= 9; z++) if (x != 8 || z != 8) leaves.add(new class_2338(x, 67, z));
        return leaves;
    }

    private void decorate(class_4662 decorator, long seed, Set<class_2338> logs, Set<class_2338> leaves) {
        // The tree is written before the decorator runs so that the decorator sees the logs and
        // leaves in the level.
        logs.forEach(p -> region.method_8652(p, LOG.method_9564(), 3));
        leaves.forEach(p -> region.method_8652(p, LEAF.method_9564(), 3));
        decorator.method_23469(new class_4662.class_7402(region, (pos, state) -> {
            class_2338 at = pos.method_10062();
            placed.put(at, state);
            // Writing back means that later placements by the same decorator see the earlier ones.
            region.method_8652(at, state, 19);
            // The level keeps the nest's block entity, as the game's does for blocks that have one.
            if (state.method_27852(class_2246.field_20421)) chunk.method_12007(new class_4482(at, state));
        }, class_5819.method_43049(seed), logs, leaves, Set.of()));
    }

    private static int dist(class_2338 a, class_2338 b) {
        // Horizontal distance by the larger axis, ignoring y. For example, (7, 66, 7) and (9, 66,
        // 8) are 2 apart.
        return Math.max(Math.abs(a.method_10263() - b.method_10263()), Math.abs(a.method_10260() - b.method_10260()));
    }

    @Test
    void attachedToLeavesHangsBlocksUnderLeavesKeepingThemApart() {
        decorate(new class_7389(1.0F, 1, 0, new class_4651() {
            @Override
            public class_2680 method_23455(class_5819 random, class_2338 pos) {
                return MARK;
            }
        }, 1, List.of(class_2350.field_11033)), 5L, logs(), leaves());

        // At least two spots must be filled, because no single block lies within distance 1 of all
        // eight spots under the ring.
        assertTrue(placed.size() >= 2);
        for (class_2338 leaf : leaves()) {
            class_2338 below = leaf.method_10093(class_2350.field_11033);
            if (below.method_10264() != 66) continue; // under the top leaf stands the trunk
            // Every spot under a leaf gets a block unless one already sits within the radius.
            assertTrue(placed.keySet().stream().anyMatch(p -> dist(p, below) <= 1 && p.method_10264() == 66), below.toString());
        }
        for (class_2338 a : placed.keySet()) {
            // Every placed block must be at y 66, directly under a leaf, and any two must be more
            // than 1 apart.
            assertTrue(a.method_10264() == 66 && leaves().contains(a.method_10093(class_2350.field_11036)), a.toString());
            for (class_2338 b : placed.keySet()) if (a != b) assertTrue(dist(a, b) > 1);
        }
    }

    @Test
    void beehiveGoesOnAFreeTrunkSideBelowTheLeavesWithTwoOrThreeBees() {
        decorate(new class_4659(1.0F), 3L, logs(), leaves());

        assertEquals(1, placed.size());
        class_2338 nest = placed.keySet().iterator().next();
        class_2680 state = placed.get(nest);
        assertTrue(state.method_27852(class_2246.field_20421));
        // The nest must face the one direction the test expects, sit level with the log below the
        // ring, and not be on the trunk side it would face.
        assertEquals(class_2350.field_11035, state.method_11654(class_4481.field_20419));
        assertEquals(66, nest.method_10264());
        assertEquals(1, dist(nest, new class_2338(8, 66, 8)));
        assertNotEquals(7, nest.method_10260(), "not on the side where the nest would face the trunk");
        // The block entity exists only because the placer adds it.
        class_4482 hive = region.method_35230(nest, class_2591.field_20431).orElseThrow();
        assertTrue(hive.method_23903() == 2 || hive.method_23903() == 3);
        // Each bee record must carry the bee entity id.
        for (class_4482.class_4483 bee : hive.field_20423) assertEquals("minecraft:bee", bee.field_20425.method_10558("id"));
    }

    @Test
    void cocoaHangsOnFreeSidesOfTheLowestThreeLogsFacingTheTrunk() {
        decorate(new class_4660(1.0F), 11L, logs(), leaves());

        assertTrue(placed.size() > 0);
        placed.forEach((pos, state) -> {
            assertTrue(state.method_27852(class_2246.field_10302));
            // y 67 is surrounded by leaves, so only the lowest three logs can hold cocoa.
            assertTrue(pos.method_10264() >= 64 && pos.method_10264() <= 66);
            class_2350 facing = state.method_11654(class_2282.field_11177);
            // Stepping one block in the facing direction must reach the trunk.
            assertEquals(new class_2338(8, pos.method_10264(), 8), pos.method_10093(facing));
            int age = state.method_11654(class_2282.field_10779);
            assertTrue(age >= 0 && age <= 2);
        });
    }

    @Test
    void leaveVinesHangUpToFourBlocksBelowEachFreeLeafSide() {
        decorate(new class_4661(1.0F), 1L, logs(), leaves());

        // 12 free sides of the leaf ring, 5 vines each; 4 single vines by the top leaf, which stop at the ring.
        assertEquals(12 * 5 + 4, placed.size());
        for (int y = 67; y >= 63; y--) {
            // (6, y, 7) is beside the ring leaf at (7, 67, 7). Its vine runs from 67 down to 63,
            // five blocks, and stops before 62.
            assertEquals(vine(class_2541.field_11702), placed.get(new class_2338(6, y, 7)));
        }
        assertEquals(null, placed.get(new class_2338(6, 62, 7)));
        // The vine beside the top leaf is a single block, because the ring is below it.
        assertEquals(vine(class_2541.field_11706), placed.get(new class_2338(8, 68, 9)));
    }

    @Test
    void trunkVinesAreSingleAndOnlyOnFreeTrunkSides() {
        decorate(class_4664.field_24965, 2L, logs(), leaves());

        // Three logs below the ring with four sides each give at most 12 vines.
        assertTrue(placed.size() > 0 && placed.size() <= 12);
        placed.forEach((pos, state) -> {
            // Beside a log below the leaf ring (no vines hang down), attached on the side facing the log.
            assertTrue(pos.method_10264() >= 64 && pos.method_10264() <= 66);
            assertEquals(1, Math.abs(pos.method_10263() - 8) + Math.abs(pos.method_10260() - 8));
            // Works out the expected vine face from which side of the trunk the vine is on.
            class_2746 face = pos.method_10263() < 8 ? class_2541.field_11702 : pos.method_10263() > 8 ? class_2541.field_11696
                    : pos.method_10260() < 8 ? class_2541.field_11699 : class_2541.field_11706;
            assertEquals(vine(face), state);
        });
    }

    @Test
    void glowBerryHangsCaveVinesWithBerriesEndingInTheTip() {
        GlowBerryDecorator decorator = new GlowBerryDecorator(class_5862.method_33908(1.0F), class_6016.method_34998(3), class_5862.method_33908(1.0F));
        decorate(decorator, 4L, logs(), leaves());

        // The vines hang straight down from just below the bottom log, and the ordered map keeps
        // them top to bottom.
        assertEquals(List.of(new class_2338(8, 63, 8), new class_2338(8, 62, 8), new class_2338(8, 61, 8)), List.copyOf(placed.keySet()));
        assertEquals(berries(class_2246.field_28676), placed.get(new class_2338(8, 63, 8)));
        assertTip(placed.get(new class_2338(8, 61, 8)));

        // With a block two below the first vine, the vine is a single tip.
        placed.clear();
        // A block two below the first vine's spot, with the two spots above it cleared of the
        // earlier vines.
        chunk.method_12010(new class_2338(8, 61, 8), MARK, false);
        chunk.method_12010(new class_2338(8, 62, 8), class_2246.field_10124.method_9564(), false);
        chunk.method_12010(new class_2338(8, 63, 8), class_2246.field_10124.method_9564(), false);
        // Rerunning also rewrites the logs and leaves, which still hold the same states.
        decorate(decorator, 4L, logs(), leaves());
        assertEquals(Set.of(new class_2338(8, 63, 8)), placed.keySet());
        assertTip(placed.get(new class_2338(8, 63, 8)));
    }

    @Test
    void emptyLogsOrLeavesChangeNothing() {
        // Decorators that work from the logs are given no logs.
        for (class_4662 decorator : List.of(new class_4659(1.0F), new class_4660(1.0F), class_4664.field_24965,
                new GlowBerryDecorator(class_5862.method_33908(1.0F), class_6016.method_34998(3), class_5862.method_33908(1.0F)))) {
            decorate(decorator, 1L, Set.of(), leaves());
        }
        // Decorators that work from the leaves are given no leaves. The null provider is never
        // asked for a state here.
        for (class_4662 decorator : List.of(new class_4661(1.0F), new class_7389(1.0F, 0, 0, null, 0, List.of(class_2350.field_11033)))) {
            decorate(decorator, 1L, logs(), Set.of());
        }
        assertEquals(Map.of(), placed);
    }

    @Test
    void shuffleGivesTheGameOrder() {
        ObjectArrayList<Integer> fast = new ObjectArrayList<>(List.of(0, 1, 2, 3, 4, 5, 6, 7, 8, 9));
        ObjectArrayList<Integer> game = new ObjectArrayList<>(fast);
        // Both shuffles get randoms seeded with 42, so they must make the same draws.
        FastMathUtils.shuffle(fast, class_5819.method_43049(42L));
        class_156.method_43028(game, class_5819.method_43049(42L));
        assertEquals(game, fast);
        // The list must actually change, which rules out two shuffles that both leave it
        // untouched.
        assertNotEquals(List.of(0, 1, 2, 3, 4, 5, 6, 7, 8, 9), fast);
    }

    private static class_2680 vine(class_2746 face) {
        return (class_2680) class_2246.field_10597.method_9564().method_11657(face, true);
    }

    /** The tip: cave vines with berries and an age from 0 to 25. */
    private static void assertTip(class_2680 tip) {
        assertEquals(class_2246.field_28675, tip.method_26204());
        assertTrue(tip.method_11654(class_2741.field_28716));
        assertTrue(tip.method_11654(class_2741.field_12517) >= 0 && tip.method_11654(class_2741.field_12517) <= 25);
    }

    private static class_2680 berries(class_2248 block) {
        return (class_2680) block.method_9564().method_11657(class_2741.field_28716, true);
    }
}
