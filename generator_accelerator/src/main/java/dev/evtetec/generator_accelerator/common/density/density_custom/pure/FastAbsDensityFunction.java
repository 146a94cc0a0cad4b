/*
 * Wraps one input function and returns the absolute value of its output, both for a single context
 * and for a whole array the input fills. The min and max given at construction are stored as they
 * are and only handed back through comp_377 and comp_378.
 */
package dev.evtetec.generator_accelerator.common.density.density_custom.pure;

import dev.evtetec.generator_accelerator.common.density.density_custom.DensityCustomFunction;

import net.minecraft.class_6910;
import net.minecraft.class_6916;
import net.minecraft.class_7243;

public record FastAbsDensityFunction(
        class_6910 input,
        double minValue,
        double maxValue
) implements class_6910 {

    /**
     * Decoding passes the parsed function with field_36555 to
     * DensityCustomFunction.createFastVersion and casts the result, so a ClassCastException
     * follows if another type comes back; encoding writes only input.
     */
    public static final class_7243<FastAbsDensityFunction> codec = DensityCustomFunction.singleFunctionArgumentCodec((densityFunction) ->
            (FastAbsDensityFunction) DensityCustomFunction.createFastVersion(
                    class_6916.class_6925.class_6926.field_36555,
                    densityFunction
            ),
            FastAbsDensityFunction::input
    );

    @Override
    public double method_40464(class_6910.class_6912 functionContext) {
        return Math.abs(this.input.method_40464(functionContext));
    }

    @Override
    public void method_40470(double[] ds, class_6910.class_6911 contextProvider) {
        // The input must write ds first, because the loop rewrites each slot in place from what
        // the input left there; for example -0.7 becomes 0.7.
        this.input.method_40470(ds, contextProvider);

        for(int i = 0; i < ds.length; ++i) {
            ds[i] = Math.abs(ds[i]);
        }
    }

    @Override
    public class_6910 method_40469(class_6910.class_6915 visitor) {
        return visitor.apply(
                new FastAbsDensityFunction(
                        this.input.method_40469(visitor),
                        this.minValue,
                        this.maxValue
                )
        );
    }

    public class_7243<? extends class_6910> method_41062() {
        return codec;
    }

    @Override
    public double comp_377() {
        return this.minValue;
    }

    @Override
    public double comp_378() {
        return this.maxValue;
    }
}
