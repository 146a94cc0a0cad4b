/*
 * Picks between two child functions by testing whether an input value lies in the half-open range
 * from minInclusive to maxExclusive. The single-point method evaluates the input and then only the
 * chosen branch. The array method fills the array with input values, and hands the whole array to
 * one branch when every value agrees. When values are mixed, it evaluates per index. The codec,
 * visitor and bound methods all follow the same five record components.
 */
package dev.evtetec.generator_accelerator.common.density.density_custom.misc;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import dev.evtetec.generator_accelerator.common.density.density_custom.DensityCustomFunction;

import net.minecraft.class_7243;
import net.minecraft.class_6910;

public record FastRangeChoice(
        class_6910 input,
        double minInclusive,
        double maxExclusive,
        class_6910 whenInRange,
        class_6910 whenOutOfRange
) implements class_6910 {

    /**
     * Bounds are read with NOISE_VALUE_CODEC and the three children with class_6910.field_37059,
     * under the listed keys.
     */
    public static final MapCodec<FastRangeChoice> DATA_CODEC = RecordCodecBuilder.mapCodec((instance) ->
            instance.group(
                    class_6910.field_37059.fieldOf("input").forGetter(FastRangeChoice::input),
                    DensityCustomFunction.NOISE_VALUE_CODEC.fieldOf("min_inclusive").forGetter(FastRangeChoice::minInclusive),
                    DensityCustomFunction.NOISE_VALUE_CODEC.fieldOf("max_exclusive").forGetter(FastRangeChoice::maxExclusive),
                    class_6910.field_37059.fieldOf("when_in_range").forGetter(FastRangeChoice::whenInRange),
                    class_6910.field_37059.fieldOf("when_out_of_range").forGetter(FastRangeChoice::whenOutOfRange))
            .apply(instance, FastRangeChoice::new));
    /**
     * Wraps DATA_CODEC; this is what method_41062 returns.
     */
    public static final class_7243<FastRangeChoice> CODEC = class_7243.method_42116(DATA_CODEC);

    @Override
    public double method_40464(class_6912 functionContext) {
        // With range 0 to 1, an input of 1.0 is out of range because the upper bound is exclusive;
        // NaN fails both comparisons and also goes out of range.
        double value = this.input.method_40464(functionContext);
        return value >= this.minInclusive && value < this.maxExclusive ? this.whenInRange.method_40464(functionContext) : this.whenOutOfRange.method_40464(functionContext);
    }

    @Override
    public void method_40470(double[] ds, class_6911 contextProvider) {
        // The input's values land in ds and serve as the test values; whichever branch runs later
        // overwrites them.
        this.input.method_40470(ds, contextProvider);

        boolean anyTrue = false, anyFalse = false;
        for (int i = 0; i < ds.length; ++i) {
            double val = ds[i];
            boolean isIn = val >= this.minInclusive && val < this.maxExclusive;

            if (isIn) anyTrue = true; else anyFalse = true;

            // Stops scanning once both outcomes are seen. An empty array leaves both flags false,
            // so it falls to the per-index loop, which does nothing.
            if (anyTrue && anyFalse) break;
        }


        // A uniform array lets one branch fill all of ds in a single batch call.
        if (anyTrue && !anyFalse) {
            this.whenInRange.method_40470(ds, contextProvider);
        } else if (anyFalse && !anyTrue) {
            this.whenOutOfRange.method_40470(ds, contextProvider);
        } else {
            for (int i = 0; i < ds.length; ++i) {
                double val = ds[i];
                if (val >= this.minInclusive && val < this.maxExclusive) {
                    // Each ds[i] is tested before it is replaced, so the input value is never read
                    // after being overwritten.
                    ds[i] = this.whenInRange.method_40464(contextProvider.method_40477(i));
                } else {
                    ds[i] = this.whenOutOfRange.method_40464(contextProvider.method_40477(i));
                }
            }
        }
    }

    @Override
    public class_6910 method_40469(class_6915 visitor) {
        // Rebuilds with visited children and the same bounds, then gives the new record to
        // visitor.apply.
        return visitor.apply(new FastRangeChoice(
                this.input.method_40469(visitor),
                this.minInclusive,
                this.maxExclusive,
                this.whenInRange.method_40469(visitor),
                this.whenOutOfRange.method_40469(visitor)));
    }

    @Override
    public double comp_377() {
        // Either branch may be returned, so the lower bound is the smaller branch minimum; the
        // input's range is not consulted.
        return Math.min(this.whenInRange.comp_377(), this.whenOutOfRange.comp_377());
    }

    @Override
    public double comp_378() {
        return Math.max(this.whenInRange.comp_378(), this.whenOutOfRange.comp_378());
    }

    public class_7243<? extends class_6910> method_41062() {
        return CODEC;
    }
}
