/*
 * Runs placement modifiers from other mods through PlacementWorld and sets the input each one
 * reads, such as biome, dimension, blocks, global config, a static disc provider or the random's
 * longs. Then it checks which positions are tried. Every test shares one 128-high world and one
 * origin, apart from the waystones test, which adds a nether world. Some tests change static
 * config or providers without restoring them.
 */
package dev.evtetec.generator_accelerator.features.compats;

import static dev.evtetec.generator_accelerator.features.PlacementWorld.*;
import static org.junit.jupiter.api.Assertions.*;

import artifacts.Artifacts;
import artifacts.world.placement.CampsiteHeightRangePlacement;
import com.ferreusveritas.dynamictrees.systems.poissondisc.PoissonDisc;
import com.ferreusveritas.dynamictrees.worldgen.CaveRootedTreePlacement;
import com.ferreusveritas.dynamictrees.worldgen.DynamicTreeFeature;
import com.gregtechceu.gtceu.api.data.worldgen.BiomeWeightModifier;
import com.gregtechceu.gtceu.api.data.worldgen.modifier.BiomePlacement;
import com.gregtechceu.gtceu.api.data.worldgen.modifier.DimensionFilter;
import com.gregtechceu.gtceu.api.data.worldgen.modifier.FrequencyModifier;
import com.mrbysco.oreberriesreplanted.worldgen.placement.ChanceRangePlacement;
import com.telepathicgrunt.repurposedstructures.world.placements.MinusEightPlacement;
import com.telepathicgrunt.repurposedstructures.world.placements.SnapToLowerNonAirPlacement;
import com.yungnickyoung.minecraft.yungsextras.world.placement.RngInitializerPlacement;
import dev.evtetec.generator_accelerator.features.PlacementWorld;

import java.util.Iterator;
import java.util.List;

import net.blay09.mods.waystones.config.WaystonesConfig;
import net.blay09.mods.waystones.config.WaystonesConfigData;
import net.blay09.mods.waystones.worldgen.WaystonePlacement;
import net.minecraft.*;

import org.junit.jupiter.api.Test;

/** The other mods' placement modifiers on the fast path, each with the input it reads. */
class OtherModsPlacementTest {
    /**
     * Every test gets a fresh world from y 0 to 128.
     */
    final PlacementWorld w = new PlacementWorld(0, 128);
    final class_2902.class_2903 top = class_2902.class_2903.field_13194;
    final class_2338 origin = pos(5, 64, 7);

    /**
     * A one-member holder set whose method_40241 matches the member by identity only.
     */
    static <T> class_6885<T> setOf(class_6880<T> member) {
        return new class_6885<>() {
            @Override public Iterator<class_6880<T>> iterator() { return List.of(member).iterator(); }
            @Override public boolean method_40241(class_6880 entry) { return entry == member; }
        };
    }

    @Test
    void gregTechReadsBiomeDimensionAndFrequency() {
        // Two distinct holders with null values, told apart only by identity.
        class_6880<class_1959> plains = () -> null, desert = () -> null;
        // Sections read the biome field when asked, so this assignment applies to the world that
        // already exists.
        w.biome = plains;
        // A zero-weight entry for a biome other than the world's lets the placement through, while
        // one for the world's own biome filters it out.
        assertTrue(w.place(1L, origin, new BiomePlacement(List.of(new BiomeWeightModifier(() -> setOf(desert), 0)))));
        assertFalse(w.place(1L, origin, new BiomePlacement(List.of(new BiomeWeightModifier(() -> setOf(plains), 0)))));
        assertFalse(w.place(1L, origin, new DimensionFilter(setOf(() -> null))));
        assertTrue(w.place(1L, origin, new DimensionFilter(setOf(w.dimensionType))));
        assertFalse(w.place(1L, origin, new FrequencyModifier(0f)));
        // A frequency of 3 gives three tries, so the five expected origins are 1 from the biome
        // check, 1 from the dimension check and 3 from here.
        assertTrue(w.place(1L, origin, new FrequencyModifier(3f)));
        assertEquals(List.of(origin, origin, origin, origin, origin), w.tried);
    }

    @Test
    void oreberriesDrawsHeightAboveBottomOffset() {
        // Nine seeds must each give one try with y from 10 to 69 and x left at 5.
        for (long seed = 0; seed < 9; seed++) w.place(seed, origin, new ChanceRangePlacement(1, 64, 4, 10));
        assertTrue(w.tried.size() == 9 && w.tried.stream().allMatch(p -> p.method_10264() >= 10 && p.method_10264() < 70 && p.method_10263() == 5));
    }

    @Test
    void repurposedStructuresMovesAndSnapsDown() {
        w.fill(5, 30, 30, 7, STONE);
        // Both x and z move down by 8, so (16, 70, 32) becomes (8, 70, 24).
        w.place(1L, pos(16, 70, 32), new MinusEightPlacement());
        // From y 64 this snaps to the stone at (5, 30, 7). The empty column at x 6 snaps to y 0.
        w.place(1L, origin, new SnapToLowerNonAirPlacement());
        w.place(1L, pos(6, 64, 7), new SnapToLowerNonAirPlacement());
        assertEquals(List.of(pos(8, 70, 24), pos(5, 30, 7), pos(6, 0, 7)), w.tried);
    }

    @Test
    void waystonesOnGridChunksOfEachCallsDimensionAndNetherFloor() {
        // The active config is shared global state, which this test changes.
        WaystonesConfigData.WorldGen config = WaystonesConfig.getActive().worldGen;
        // Chunks with x or z 0 share the offsets of java.util.Random seeded 0, whose first draw below 3 is 0.
        config.frequency = 5;
        // The nether is denied, so neither nether call tries anything.
        config.dimensionDenyList.add("minecraft:the_nether");
        // Column x 5 lies in chunk 0 and column x 21 in chunk 1, each with stone at y 60.
        w.fill(5, 60, 60, 7, STONE).fill(21, 60, 60, 7, STONE).primeHeightmaps();
        PlacementWorld nether = new PlacementWorld(0, 128, class_1937.field_25180);
        class_2680 bedrock = class_2246.field_9987.method_9564();
        // A bedrock floor, stone from 1 to 40, a stone mass from 90 to 99 and a bedrock ceiling at
        // 100.
        nether.fill(5, 0, 0, 7, bedrock).fill(5, 1, 40, 7, STONE).fill(5, 90, 99, 7, STONE).fill(5, 100, 100, 7, bedrock).primeHeightmaps();
        WaystonePlacement placement = new WaystonePlacement(top);
        nether.place(1L, origin, placement);
        w.place(1L, origin, placement);
        w.place(1L, pos(21, 64, 7), placement);
        nether.place(1L, origin, placement);
        // Only chunk 0's column is tried, on top of its stone. The column in chunk 1 gets nothing.
        assertEquals(List.of(pos(5, 61, 7)), w.tried);
        assertEquals(List.of(), nether.tried);

        config.dimensionDenyList.clear();
        nether.place(1L, origin, new WaystonePlacement(top));
        // Once the nether is allowed, the try lands on top of the lower stone at 41 and not near
        // the upper mass.
        assertEquals(List.of(pos(5, 41, 7)), nether.tried);
    }

    @Test
    void artifactsDropsWhenMinYAboveMaxY() {
        // A minimum y above the maximum must make the placement return false without trying.
        Artifacts.CONFIG.common.campsite.minY = 80;
        Artifacts.CONFIG.common.campsite.maxY = 40;
        assertFalse(w.place(1L, origin, new CampsiteHeightRangePlacement()));
        assertEquals(List.of(), w.tried);
    }

    @Test
    void dynamicTreesPlacesAtTheChunksDiscs() {
        // Replaces a static provider, so each disc's x and z become a try at y 0.
        DynamicTreeFeature.DISC_PROVIDER = new DynamicTreeFeature.DiscProvider(List.of(new PoissonDisc(3, 9), new PoissonDisc(12, 1)));
        w.place(1L, origin, new CaveRootedTreePlacement());
        assertEquals(List.of(pos(3, 0, 9), pos(12, 0, 1)), w.tried);
    }

    /** A random whose longs are always the same, whatever its seed. */
    static class_5819 sameLongs(long seed) {
        class_5819 inner = class_5819.method_43049(seed);
        return new class_5819() {
            @Override public int method_43048(int bound) { return inner.method_43048(bound); }
            @Override public void method_43052(long s) { inner.method_43052(s); }
            // Only the longs are fixed. Every other method goes to a real random seeded as given.
            @Override public long method_43055() { return 12345L; }
            @Override public float method_43057() { return inner.method_43057(); }
        };
    }

    @Test
    void yungsExtrasReseedsFromItsLongsAndColumn() {
        // With the reseeding modifier, seeds 1 and 2 give the same square position, because the
        // new seed comes from the fixed longs and the column.
        for (long seed = 1; seed <= 2; seed++) w.place(sameLongs(seed), origin, new RngInitializerPlacement(), new class_5450());
        // Without that modifier, the two seeds draw different positions.
        for (long seed = 1; seed <= 2; seed++) w.place(sameLongs(seed), origin, new class_5450());
        assertEquals(w.tried.get(0), w.tried.get(1));
        assertNotEquals(w.tried.get(2), w.tried.get(3));
    }
}
