/*
 * Leaves positive output of one input function unchanged and scales zero or negative output by a
 * quarter, for one context or a whole array the input fills; -4 gives -1 while 3 stays 3. Min and
 * max are kept as given and only reported through comp_377 and comp_378.
 */
package dev.evtetec.generator_accelerator.common.density.density_custom.pure;

import dev.evtetec.generator_accelerator.common.density.density_custom.DensityCustomFunction;

import net.minecraft.class_6910;
import net.minecraft.class_6916;
import net.minecraft.class_7243;

public record FastQuarterNegativeDensityFunction(
        class_6910 input,
        double minValue,
        double maxValue
) implements class_6910 {

    /**
     * Decoding passes the parsed function with field_36559 to createFastVersion and casts the
     * result, throwing ClassCastException if another type comes back.
     */
    public static final class_7243<FastQuarterNegativeDensityFunction> codec = DensityCustomFunction.singleFunctionArgumentCodec((densityFunction) ->
            (FastQuarterNegativeDensityFunction) DensityCustomFunction.createFastVersion(
                    class_6916.class_6925.class_6926.field_36559,
                    densityFunction
            ),
            FastQuarterNegativeDensityFunction::input
    );

    @Override
    public double method_40464(class_6910.class_6912 functionContext) {
        double d = this.input.method_40464(functionContext);
        return d > 0.0 ? d : d * 0.25;
    }

    @Override
    public void method_40470(double[] ds, class_6910.class_6911 contextProvider) {
        this.input.method_40470(ds, contextProvider);

        for(int i = 0; i < ds.length; ++i) {
            double d = ds[i];
            // Matches the single-value d > 0.0 test from the other side, so both paths give the
            // same output for every input, including zero and NaN.
            if (d <= 0.0) {
                ds[i] = d * 0.25;
            }
        }

    }

    @Override
    public class_6910 method_40469(class_6910.class_6915 visitor) {
        // The input is mapped by the visitor before the rebuilt record, with the same bounds, is
        // passed to visitor.apply.
        return visitor.apply(new FastQuarterNegativeDensityFunction(this.input.method_40469(visitor), this.minValue, this.maxValue));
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
