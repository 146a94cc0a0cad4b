package dev.evtetec.generator_accelerator.common.blender;

import it.unimi.dsi.fastutil.doubles.DoubleArrayList;
import it.unimi.dsi.fastutil.longs.Long2ObjectOpenHashMap;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1923;
import net.minecraft.class_1959;
import net.minecraft.class_3233;
import net.minecraft.class_6748;
import net.minecraft.class_6749;
import net.minecraft.class_6780;
import net.minecraft.class_6880;
import net.minecraft.class_6910;

import org.jetbrains.annotations.Nullable;

/**
 * The blender that the blender factories hand out.
 * <p>
 * It gathers the blending data of the old chunks around a region's centre once, through the
 * data's own iterations, and then weights the stored values by their distance: a value counts
 * fully where it is stored and not at all from {@link #BLEND_DISTANCE} blocks away. With nothing
 * stored around, it leaves heights, densities and biomes as they are.
 */
public class NewBlender extends class_6748 {

    /** Chunks on each side of the region's centre whose blending data is gathered. */
    private static final int CHUNK_RADIUS = 2;
    /** Blocks from a stored value at which its weight falls to zero. */
    private static final double BLEND_DISTANCE = 16.0;
    /** Quart cells from a stored biome within which it replaces the new one. */
    private static final int BIOME_DISTANCE = 2;
    /** Half-section Ys wide enough to take every stored density. */
    private static final int MIN_CELL_Y = Short.MIN_VALUE, MAX_CELL_Y = Short.MAX_VALUE;

    private static final NewBlender EMPTY = new NewBlender(List.of());

    /** Blending data with the quart X/Z of its chunk's first cell. */
    private record Stored(class_6749 data, int quartX, int quartZ) {}

    private final List<Stored> stored;
    /** Block X, block Z, height of each stored height. */
    private final DoubleArrayList heights = new DoubleArrayList();
    /** Block X, block Y, block Z, density of each stored density. */
    private final DoubleArrayList densities = new DoubleArrayList();

    private NewBlender(List<Stored> stored) {
        super(new Long2ObjectOpenHashMap<>(), new Long2ObjectOpenHashMap<>());
        this.stored = stored;
        for (Stored s : stored) {
            s.data().method_39351(s.quartX(), s.quartZ(), (x, z, height) -> push(heights, x * 4, z * 4, height));
            s.data().method_39346(s.quartX(), s.quartZ(), MIN_CELL_Y, MAX_CELL_Y,
                    (x, y, z, density) -> push(densities, x * 4, y * 8, z * 4, density));
        }
    }

    private static void push(DoubleArrayList list, double... values) {
        for (double value : values) list.add(value);
    }

    public static class_6748 ofNew(@Nullable class_3233 region) {
        if (region == null) return EMPTY;
        class_1923 center = region.method_33561();
        List<Stored> stored = new ArrayList<>();
        for (int x = center.field_9181 - CHUNK_RADIUS; x <= center.field_9181 + CHUNK_RADIUS; x++) {
            for (int z = center.field_9180 - CHUNK_RADIUS; z <= center.field_9180 + CHUNK_RADIUS; z++) {
                class_6749 data = class_6749.method_39570(region, x, z);
                if (data != null) stored.add(new Stored(data, x << 2, z << 2));
            }
        }
        return stored.isEmpty() ? EMPTY : new NewBlender(stored);
    }

    public static class_6748 emptyNew() {
        return EMPTY;
    }

    /**
     * Alpha is the new terrain's share, one minus the nearest stored height's weight; the offset
     * is the weighted stored height times that weight.
     */
    @Override
    public class_6748.class_6956 method_39340(int blockX, int blockZ) {
        double[] blend = blend(heights, 3, blockX, 0, blockZ);
        return blend == null ? super.method_39340(blockX, blockZ) : new class_6956(1.0 - blend[0], blend[0] * blend[1]);
    }

    /** The density moved toward the weighted stored densities by the nearest one's weight. */
    @Override
    public double method_39338(class_6910.class_6912 pos, double density) {
        double[] blend = blend(densities, 4, pos.comp_371(), pos.comp_372(), pos.comp_373());
        return blend == null ? density : density + blend[0] * (blend[1] - density);
    }

    /** Takes the nearest stored biome within BIOME_DISTANCE cells at the same quart Y. */
    @Override
    public class_6780 method_39563(class_6780 biomeSupplier) {
        if (stored.isEmpty()) return biomeSupplier;
        return (x, y, z, sampler) -> {
            class_6880<class_1959>[] nearest = new class_6880[1];
            int[] best = {BIOME_DISTANCE * BIOME_DISTANCE + 1};
            for (Stored s : stored) {
                s.data().method_40028(s.quartX(), s.quartZ(), y, (bx, bz, biome) -> {
                    int d = (bx - x) * (bx - x) + (bz - z) * (bz - z);
                    if (d < best[0]) {
                        best[0] = d;
                        nearest[0] = biome;
                    }
                });
            }
            return nearest[0] != null ? nearest[0] : biomeSupplier.method_38109(x, y, z, sampler);
        };
    }

    /**
     * Over values stored as (x, z, value) when stride is 3, or (x, y, z, value) when 4: the
     * largest weight and the weighted mean value, or null when no value is close enough.
     */
    private static double @Nullable [] blend(DoubleArrayList values, int stride, double x, double y, double z) {
        double maxWeight = 0.0, weightSum = 0.0, valueSum = 0.0;
        for (int i = 0; i < values.size(); i += stride) {
            double dx = values.getDouble(i) - x;
            double dy = stride == 4 ? values.getDouble(i + 1) - y : 0.0;
            double dz = values.getDouble(i + stride - 2) - z;
            double weight = 1.0 - Math.sqrt(dx * dx + dy * dy + dz * dz) / BLEND_DISTANCE;
            if (weight <= 0.0) continue;
            maxWeight = Math.max(maxWeight, weight);
            weightSum += weight;
            valueSum += weight * values.getDouble(i + stride - 1);
        }
        return weightSum == 0.0 ? null : new double[] {maxWeight, valueSum / weightSum};
    }
}
