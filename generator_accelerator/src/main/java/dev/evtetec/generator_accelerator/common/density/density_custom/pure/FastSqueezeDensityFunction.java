/*
 * Passes one input function's output to class_3532.method_15350 with -1.0 and 1.0, then applies d
 * / 2 - d³ / 24, for a single context and for a whole array. Instances are decoded through
 * DensityCustomFunction.createFastVersion, and the stored min and max are only reported back.
 */
package dev.evtetec.generator_accelerator.common.density.density_custom.pure;

import dev.evtetec.generator_accelerator.common.density.density_custom.DensityCustomFunction;

import net.minecraft.class_3532;
import net.minecraft.class_6910;
import net.minecraft.class_6916;
import net.minecraft.class_7243;

public record FastSqueezeDensityFunction(
        class_6910 input,
        double minValue,
        double maxValue
) implements class_6910 {

    /**
     * Decoding passes the parsed function with field_36560 to createFastVersion and casts the
     * result, throwing ClassCastException if another type comes back.
     */
    public static final class_7243<FastSqueezeDensityFunction> codec = DensityCustomFunction.singleFunctionArgumentCodec((densityFunction) ->
            (FastSqueezeDensityFunction) DensityCustomFunction.createFastVersion(
                    class_6916.class_6925.class_6926.field_36560,
                    densityFunction
            ),
            FastSqueezeDensityFunction::input
    );

    @Override
    public double method_40464(class_6910.class_6912 functionContext) {
        double d = class_3532.method_15350(this.input.method_40464(functionContext), -1.0, 1.0);
        // The curve is odd in d: 1.0 gives 0.5 - 1/24 = 11/24, about 0.4583, and -1.0 gives
        // -11/24, while 0.5 gives 0.25 - 0.125/24, about 0.2448.
        return d / 2.0 - d * d * d / 24.0;
    }

    @Override
    public void method_40470(double[] ds, class_6910.class_6911 contextProvider) {
        this.input.method_40470(ds, contextProvider);

        for(int i = 0; i < ds.length; ++i) {
            // Each slot the input filled goes through the same bounding and formula as the
            // single-value path, so both give identical results.
            double d = class_3532.method_15350(ds[i], -1.0, 1.0);
            ds[i] = d / 2.0 - d * d * d / 24.0;
        }
    }

    @Override
    public class_6910 method_40469(class_6910.class_6915 visitor) {
        return visitor.apply(new FastSqueezeDensityFunction(this.input.method_40469(visitor), this.minValue, this.maxValue));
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
