/*
 * Sets up a placement context over nine proto chunks, a 3×3 grid centred on chunk (0, 0), that
 * share one world height. Tests write blocks with fill and prime heightmaps before they place
 * anything. place then builds a placed feature from a recording feature and the given modifiers,
 * and each position where the feature is tried is appended to tried.
 */
package dev.evtetec.generator_accelerator.features;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.Optional;

import net.minecraft.*;

/** A world-generation region of 3×3 proto chunks around chunk (0, 0) and a feature that records where it is tried. */
public class PlacementWorld {
    /**
     * A fresh block's default state, which tests compare by identity with ==.
     */
    public static final class_2680 STONE = new class_2248().method_9564();
    /**
     * The positions are kept in the order tried. The feature returns the result of add, which is
     * true, so every try counts as a success.
     */
    public final List<class_2338> tried = new ArrayList<>();
    public final List<class_2791> chunks = new ArrayList<>();
    /**
     * A holder with a null value, which tests tell apart from other holders only by identity.
     */
    public final class_6880<class_2874> dimensionType = () -> null;
    /** The biome every section holds. */
    public class_6880<class_1959> biome;
    public final class_5444 context;

    public PlacementWorld(int bottomY, int height) {
        this(bottomY, height, class_1937.field_25179);
    }

    public PlacementWorld(int bottomY, int height, class_5321 dimension) {
        for (int i = 0; i < 9; i++) {
            // i / 3 - 1 and i % 3 - 1 map 0..8 onto chunks -1..1, so i = 0 gives (-1, -1), i = 4
            // gives (0, 0) and i = 8 gives (1, 1).
            class_2791 chunk = new class_2839(new class_1923(i / 3 - 1, i % 3 - 1), bottomY, height);
            // Each section reads the biome field at the moment it is asked, so assigning biome
            // after construction still takes effect.
            Arrays.setAll(chunk.method_12006(), s -> new class_2826((x, y, z) -> biome));
            chunks.add(chunk);
        }
        context = new class_5444(new class_3233(new class_3218(dimension, dimensionType, 42L), chunks, null, 0), new class_2794(), Optional.empty());
    }

    /**
     * Fills from fromY to toY inclusive and returns this so that calls can be chained.
     */
    public PlacementWorld fill(int x, int fromY, int toY, int z, class_2680 state) {
        for (int y = fromY; y <= toY; y++) context.method_34383().method_8652(pos(x, y, z), state, 3);
        return this;
    }

    public PlacementWorld primeHeightmaps() {
        // Builds every heightmap type from the chunks' current blocks, so it must run after the
        // fills it should reflect.
        chunks.forEach(c -> class_2902.method_16684(c, EnumSet.allOf(class_2902.class_2903.class)));
        return this;
    }

    public boolean place(long seed, class_2338 origin, class_6797... modifiers) {
        // A fresh random for each call, so the same seed repeats the same draws.
        return place(class_5819.method_43049(seed), origin, modifiers);
    }

    public boolean place(class_5819 random, class_2338 origin, class_6797... modifiers) {
        // A new recording feature is made on each call, but all of them append to the shared list
        // tried.
        class_3031<class_3037> feature = new class_3031<>() {
            @Override public boolean method_13151(class_5821<class_3037> c) { return tried.add(c.method_33655().method_10062()); }
        };
        class_2975<?, ?> configured = new class_2975<>(feature, new class_3037() {});
        // The result is the placed feature's return value, which is false when the modifiers leave
        // no position to try.
        return new class_6796(() -> configured, List.of(modifiers)).method_39648(context, random, origin);
    }

    public static class_2338 pos(int x, int y, int z) {
        return new class_2338(x, y, z);
    }

    /** An int provider drawing uniformly from min..max. */
    public static class_6017 uniform(int min, int max) {
        return new class_6017() {
            // The bound is max - min + 1 so that max itself can be drawn. For example, uniform(-1,
            // 1) draws below 3 and subtracts 1.
            @Override public int method_35008(class_5819 r) { return min + r.method_43048(max - min + 1); }
        };
    }
}
