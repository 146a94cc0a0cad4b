/*
 * Checks structure-generation paths against hand-built pools, templates and placements. Jigsaw
 * placement must read cached per-rotation jigsaw lists yet yield the same order as shuffling then
 * sorting by priority. Other element kinds must keep their priority order, and a feature element
 * must give a single jigsaw. The template manager's map must stay bounded. The structure state
 * must keep only placements whose structures have a biome the source can produce. Helpers build
 * prioritised jigsaw infos, extract positions, and wrap biome holders as a holder set.
 */
package dev.evtetec.generator_accelerator.structures;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.evtetec.generator_accelerator.api.patches.GA$ChunkGeneratorStructureStateExtern;
import dev.evtetec.generator_accelerator.common.structures.StructurePoolElementCache;
import dev.evtetec.generator_accelerator.mixins.common_mixin.accessor.MixinStructurePlacementAccessor;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Stream;

import net.minecraft.class_156;
import net.minecraft.class_1959;
import net.minecraft.class_1966;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2470;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_3195;
import net.minecraft.class_3485;
import net.minecraft.class_3492;
import net.minecraft.class_3499;
import net.minecraft.class_3776;
import net.minecraft.class_3778;
import net.minecraft.class_3781;
import net.minecraft.class_3784;
import net.minecraft.class_3785;
import net.minecraft.class_3790;
import net.minecraft.class_5819;
import net.minecraft.class_6544;
import net.minecraft.class_6871;
import net.minecraft.class_6874;
import net.minecraft.class_6880;
import net.minecraft.class_6885;
import net.minecraft.class_7059;
import net.minecraft.class_7869;

import org.apache.commons.lang3.mutable.MutableObject;
import org.junit.jupiter.api.Test;

/** Jigsaw lists cached per rotation, the bounded template map, placements by biome, salt. */
class StructurePoolsAndPlacementsTest {

    private static class_3499.class_3501 jigsaw(int x, int y, int z, int priority) {
        class_2487 tag = new class_2487();
        tag.method_10569("selection_priority", priority);
        tag.method_10582("pool", "test:pool");
        return new class_3499.class_3501(new class_2338(x, y, z), class_2246.field_16540.method_9564(), tag);
    }

    private static List<class_2338> positions(List<class_3499.class_3501> infos) {
        return infos.stream().map(class_3499.class_3501::comp_1341).toList();
    }

    @SafeVarargs
    private static class_6885<class_1959> biomes(class_6880<class_1959>... holders) {
        // Only iteration and streaming are overridden, which is all the placement state needs from
        // a structure's biome set here.
        return new class_6885<>() {
            @Override
            public Iterator<class_6880<class_1959>> iterator() {
                return List.of(holders).iterator();
            }

            @Override
            public Stream method_40239() {
                return Stream.of(holders);
            }
        };
    }

    @Test
    void jigsawGeneratorTakesCachedListsInTheGamesOrder() {
        // Five jigsaws with priority 0 or 5 and a sixth entry of another block with no tag. The
        // expected lists filter by jigsaw block, so the sixth must not appear.
        List<class_3499.class_3501> blocks = List.of(jigsaw(1, 0, 0, 0), jigsaw(0, 2, 3, 5), jigsaw(2, 1, 0, 0), jigsaw(0, 1, 2, 0),
                jigsaw(3, 0, 1, 5), new class_3499.class_3501(new class_2338(4, 4, 4), class_2246.field_9987.method_9564(), null));
        class_3499 plain = new class_3499(blocks);
        int[] reads = {0};
        // This template counts each read of its block lists, so the final assert can show that
        // lists are cached rather than read for every placement.
        class_3499 template = new class_3499(blocks) {
            @Override
            public ObjectArrayList method_15165(class_2338 pos, class_3492 data, class_2248 block, boolean transformed) {
                reads[0]++;
                return super.method_15165(pos, data, block, transformed);
            }
        };
        class_3781 element = new class_3781(template, null);
        class_3785 pool = new class_3785(List.of(element));
        class_3790 piece = new class_3790(null, element, new class_2338(100, 64, -50), 0, class_2470.field_11463, null);

        for (int run = 0; run < 2; run++) {
            // The placer's random is seeded 9, the same as the reference random, so both consume
            // the same sequence.
            class_3778.class_4182 placer = new class_3778.class_4182(id -> pool, 7, null, null, new ArrayList<>(), class_5819.method_43049(9));
            placer.method_19306(piece, new MutableObject<>(), 0, false, null, null);

            // The game: the template's jigsaws shuffled with the generator's random, then sorted by priority.
            class_5819 random = class_5819.method_43049(9);
            // The expected lists are one for the piece's own rotation, then all rotations five
            // times over. Their count must match the placer's.
            List<class_2470> rotations = new ArrayList<>(List.of(class_2470.field_11463));
            for (int i = 0; i < 5; i++) rotations.addAll(List.of(class_2470.values()));
            assertEquals(rotations.size(), placer.jigsawBlocks.size());
            for (int i = 0; i < rotations.size(); i++) {
                // The first list is read at the piece's position. Every later list is read at the
                // origin.
                class_2338 at = i == 0 ? piece.method_16648() : class_2338.field_10980;
                ObjectArrayList<class_3499.class_3501> expected = plain.method_15165(at, new class_3492().method_15123(rotations.get(i)), class_2246.field_16540, true);
                // Before each round of rotations (i = 1, 5, 9, ...) the pool draws its own shuffle
                // from the random, keeping the reference sequence in step with the placer.
                if (i > 0 && (i - 1) % 4 == 0) pool.method_16633(random);
                class_156.method_43028(expected, random);
                // Negating the key sorts from high to low priority. List.sort is stable, so
                // jigsaws of equal priority keep their shuffled order.
                expected.sort(Comparator.comparingInt(info -> -info.comp_1343().method_10550("selection_priority")));
                assertEquals(expected, placer.jigsawBlocks.get(i));
            }
        }
        // Over both runs the template's block list is read only four times, no matter how many
        // lists were compared.
        assertEquals(4, reads[0]);
    }

    @Test
    void otherElementsKeepTheirJigsawsPriorityOrder() {
        // An element that gives its jigsaws sorted by priority, as a list element's first child does.
        List<class_3499.class_3501> sorted = List.of(jigsaw(0, 2, 3, 5), jigsaw(3, 0, 1, 5), jigsaw(1, 0, 0, 0), jigsaw(2, 1, 0, 0));
        // Each call returns a fresh copy of the already sorted list.
        class_3784 element = new class_3784() {
            @Override
            public List method_16627(class_3485 manager, class_2338 pos, class_2470 rotation, class_5819 random) {
                return new ObjectArrayList<>(sorted);
            }
        };
        class_3790 piece = new class_3790(null, element, new class_2338(4, 0, 0), 0, class_2470.field_11467, null);
        // Across four seeds the priorities must read 5, 5, 0, 0, whatever the shuffle does.
        for (long seed = 0; seed < 4; seed++) {
            class_3778.class_4182 placer = new class_3778.class_4182(id -> new class_3785(List.of()), 7, null, null, new ArrayList<>(), class_5819.method_43049(seed));
            placer.method_19306(piece, new MutableObject<>(), 0, false, null, null);
            assertEquals(List.of(5, 5, 0, 0), placer.jigsawBlocks.get(0).stream().map(info -> info.comp_1343().method_10550("selection_priority")).toList());
        }
    }

    @Test
    void featureElementGivesOneJigsawAtThePosition() {
        StructurePoolElementCache element = (StructurePoolElementCache) (Object) new class_3776(null);

        // The manager is null. The result must be one jigsaw at the given position, made of the
        // jigsaw block, for this rotation.
        List<class_3499.class_3501> infos = element.bts$getCachedJigsawBlocks(null, new class_2338(5, -6, 7), class_2470.field_11464, class_5819.method_43049(4));

        assertEquals(List.of(new class_2338(5, -6, 7)), positions(infos));
        assertTrue(infos.get(0).comp_1342().method_27852(class_2246.field_16540));
    }

    @Test
    @SuppressWarnings("unchecked")
    void templateMapEvictsPastItsBound() throws Exception {
        class_3485 manager = new class_3485(null, null, null, null);
        // Reflection reaches the manager's private template map by its field name, so the test can
        // fill it directly.
        Field field = class_3485.class.getDeclaredField("field_15513");
        field.setAccessible(true);
        Map<class_2960, Optional<class_3499>> templates = (Map<class_2960, Optional<class_3499>>) field.get(manager);

        class_2960 last = null;
        // After 1000 inserts the map must hold at most 256 entries and still contain the newest
        // key, so older entries are the ones evicted.
        for (int i = 0; i < 1000; i++) {
            last = new class_2960("test", "template_" + i);
            templates.put(last, Optional.empty());
        }

        assertTrue(templates.size() <= 256, () -> "size " + templates.size());
        assertTrue(templates.containsKey(last));
    }

    @Test
    void placementsKeptOnlyForStructuresWithAMatchingBiome() {
        // Each constructor reference yields a distinct holder, so plains and desert never compare
        // equal.
        class_6880<class_1959> plains = class_1959::new;
        class_6880<class_1959> desert = class_1959::new;
        // The source can produce plains only, so only structures listing plains can be placed.
        class_1966 source = new class_1966() {
            @Override
            public Set method_28443() {
                return Set.of(plains);
            }

            @Override
            public class_6880<class_1959> method_38109(int x, int y, int z, class_6544.class_6552 sampler) {
                return plains;
            }
        };
        class_3195 village = new class_3195(biomes(desert, plains));
        class_3195 stronghold = new class_3195(biomes(plains));
        class_3195 temple = new class_3195(biomes(desert));
        class_6874 spread = new class_6874(11) {};
        class_6871 rings = new class_6871(32, 3, 3, 0);
        class_6871 templeRings = new class_6871(10, 1, 2, 5);
        List<class_6880<class_7059>> sets = List.of(
                () -> new class_7059(List.of(new class_7059.class_7060(() -> village, 1)), spread),
                () -> new class_7059(List.of(new class_7059.class_7060(() -> stronghold, 1)), rings),
                () -> new class_7059(List.of(new class_7059.class_7060(() -> temple, 1)), templeRings));

        class_7869 state = class_7869.method_46703(null, 42L, source, sets.stream());

        // The village lists plains, so its spread placement is kept. The temple lists only desert,
        // so it gets no placement.
        assertEquals(List.of(spread), state.method_46708(() -> village));
        assertEquals(List.of(), state.method_46708(() -> temple));
        // The ring placement keeps its positions, with three of them, while templeRings gets null
        // because its only structure has no reachable biome.
        assertEquals(3, state.method_46707(rings).size());
        assertNull(state.method_46707(templeRings));
        // The raw array must hold every given set in input order, including the set whose
        // structure was dropped.
        assertArrayEquals(sets.toArray(), ((GA$ChunkGeneratorStructureStateExtern) state).getPossibleStructureSetsArray());
        // The salt read through the accessor must be the 11 passed to the spread placement's
        // constructor.
        assertEquals(11, ((MixinStructurePlacementAccessor) spread).ga$getSalt());
    }
}
