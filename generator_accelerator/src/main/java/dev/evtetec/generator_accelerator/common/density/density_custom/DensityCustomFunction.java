/*
 * Builds the fast density nodes that DensityOptimizer puts in place of the game's binary and unary
 * nodes, and the codecs those nodes use. Each builder reads the arguments' bounds (comp_377 as
 * minimum, comp_378 as maximum) once and passes the derived bounds into the node, which returns
 * them unchanged. The codec helpers map one or two density-function fields onto a node's
 * constructor and getters; FastMinDensityFunction's decoder goes back through createFastVersion,
 * so decoded nodes get fresh bounds.
 */
package dev.evtetec.generator_accelerator.common.density.density_custom;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import dev.evtetec.generator_accelerator.common.density.density_custom.basic.FastAddDensityFunction;
import dev.evtetec.generator_accelerator.common.density.density_custom.basic.FastMaxDensityFunction;
import dev.evtetec.generator_accelerator.common.density.density_custom.basic.FastMinDensityFunction;
import dev.evtetec.generator_accelerator.common.density.density_custom.basic.FastMulDensityFunction;
import dev.evtetec.generator_accelerator.common.density.density_custom.pure.FastAbsDensityFunction;
import dev.evtetec.generator_accelerator.common.density.density_custom.pure.FastCubeDensityFunction;
import dev.evtetec.generator_accelerator.common.density.density_custom.pure.FastHalfNegativeDensityFunction;
import dev.evtetec.generator_accelerator.common.density.density_custom.pure.FastQuarterNegativeDensityFunction;
import dev.evtetec.generator_accelerator.common.density.density_custom.pure.FastSquareDensityFunction;
import dev.evtetec.generator_accelerator.common.density.density_custom.pure.FastSqueezeDensityFunction;

import java.util.function.BiFunction;
import java.util.function.Function;

import net.minecraft.class_6910;
import net.minecraft.class_6916;
import net.minecraft.class_7243;

/**
 * Builds the fast density nodes and their codecs.
 */
public final class DensityCustomFunction {

    // The same limits the game puts on constant noise values.
    public static final Codec<Double> NOISE_VALUE_CODEC = Codec.doubleRange(-1000000.0, 1000000.0);

    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private DensityCustomFunction() {}

    /**
     * The bounds follow interval arithmetic on the two arguments' bounds, as the game's node does.
     */
    public static class_6910 createFastVersion(class_6916.class_7055.class_6918 type, class_6910 argument1, class_6910 argument2) {
        final double aMin = argument1.comp_377(), aMax = argument1.comp_378();
        final double bMin = argument2.comp_377(), bMax = argument2.comp_378();

        // A switch expression with no default, so the listed constants must cover the whole enum
        // for this to compile.
        return switch (type) {
            // Sums of the ends: [-1, 2] plus [0, 3] gives [-1, 5].
            case field_36544 -> new FastAddDensityFunction(argument1, argument2, aMin + bMin, aMax + bMax);
            case field_36545 -> {
                // A product is extreme at one of the four corners of the two ranges.
                double lowest = Double.POSITIVE_INFINITY, highest = Double.NEGATIVE_INFINITY;
                // Example: [-2, 3] times [-1, 4] has corners 2, -8, -3 and 12, so the bounds are
                // [-8, 12].
                for (double a : new double[] {aMin, aMax}) {
                    for (double b : new double[] {bMin, bMax}) {
                        lowest = Math.min(lowest, a * b);
                        highest = Math.max(highest, a * b);
                    }
                }
                yield new FastMulDensityFunction(argument1, argument2, lowest, highest);
            }
            // Example: min of [0, 5] and [2, 3] is bounded by [0, 3]; max of the same ranges by
            // [2, 5].
            case field_36546 -> new FastMinDensityFunction(argument1, argument2, Math.min(aMin, bMin), Math.min(aMax, bMax));
            case field_36547 -> new FastMaxDensityFunction(argument1, argument2, Math.max(aMin, bMin), Math.max(aMax, bMax));
        };
    }

    /**
     * The bounds are the image of the input's range under the operation.
     */
    public static class_6910 createFastVersion(class_6916.class_6925.class_6926 type, class_6910 input) {
        final double min = input.comp_377(), max = input.comp_378();
        // Strict on both sides, so a range that only touches zero, such as [-2, 0], takes the
        // other branch; its abs minimum is still min(2, 0) = 0.
        final boolean acrossZero = min < 0.0 && max > 0.0;

        return switch (type) {
            // abs and square fall towards zero and rise after it, so a range across zero starts at 0.
            case field_36555 -> new FastAbsDensityFunction(input,
                    acrossZero ? 0.0 : Math.min(Math.abs(min), Math.abs(max)),
                    Math.max(Math.abs(min), Math.abs(max)));
            // Example: square over [-3, 2] crosses zero, giving [0, 9]; over [-3, -1] it gives [1,
            // 9].
            case field_36556 -> new FastSquareDensityFunction(input,
                    acrossZero ? 0.0 : Math.min(min * min, max * max),
                    Math.max(min * min, max * max));
            // The others never decrease, so the ends map to the ends.
            case field_36557 -> new FastCubeDensityFunction(input, min * min * min, max * max * max);
            // Example: half-negative over [-4, 2] gives [-2, 2].
            case field_36558 -> new FastHalfNegativeDensityFunction(input, scaleNegative(min, 0.5), scaleNegative(max, 0.5));
            case field_36559 -> new FastQuarterNegativeDensityFunction(input, scaleNegative(min, 0.25), scaleNegative(max, 0.25));
            case field_36560 -> new FastSqueezeDensityFunction(input, squeeze(min), squeeze(max));
        };
    }

    /**
     * Non-positive values are scaled and positive ones kept. With a positive factor the map never
     * decreases, so it can be applied to each bound.
     */
    private static double scaleNegative(double value, double factor) {
        return value <= 0.0 ? value * factor : value;
    }

    /**
     * Clamps to [-1, 1], then takes x/2 - x^3/24, which rises across that interval, so the ends
     * map to the ends: squeeze(1) = 11/24 and squeeze(-1) = -11/24.
     */
    private static double squeeze(double value) {
        double limited = value < -1.0 ? -1.0 : value > 1.0 ? 1.0 : value;
        return limited / 2.0 - limited * limited * limited / 24.0;
    }

    /**
     * One "argument" field read with the game's density-function codec. Decoding calls constructor
     * and encoding calls getter.
     */
    public static <T extends class_6910> class_7243<T> singleFunctionArgumentCodec(Function<class_6910, T> constructor, Function<T, class_6910> getter) {
        return class_7243.method_42116(class_6910.field_37059.fieldOf("argument").xmap(constructor, getter));
    }

    public static <T extends class_6910> class_7243<T> doubleFunctionArgumentCodec(BiFunction<class_6910, class_6910, T> constructor, Function<T, class_6910> getter1, Function<T, class_6910> getter2) {
        // Fields "argument1" and "argument2". Decoding passes both to constructor, so a
        // constructor that goes through createFastVersion recomputes the bounds.
        return class_7243.method_42116(RecordCodecBuilder.<T>mapCodec(instance -> instance.group(
                class_6910.field_37059.fieldOf("argument1").forGetter(getter1),
                class_6910.field_37059.fieldOf("argument2").forGetter(getter2)
        ).apply(instance, constructor)));
    }
}
