/*
 * Squares one input function's output, for a single context or for a whole array the input fills,
 * so any sign is lost: -3 and 3 both give 9, and 0.5 gives 0.25. Instances are decoded through
 * DensityCustomFunction.createFastVersion, and the stored min and max are only reported back.
 */
package dev.evtetec.generator_accelerator.common.density.density_custom.pure;

import dev.evtetec.generator_accelerator.common.density.density_custom.DensityCustomFunction;

import net.minecraft.class_6910;
import net.minecraft.class_6916;
import net.minecraft.class_7243;

public record FastSquareDensityFunction(
        class_6910 input,
        double minValue,
        double maxValue
) implements class_6910 {

    /**
     * Decoding passes the parsed function with field_36556 to createFastVersion and casts the
     * result, throwing ClassCastException on another type; encoding writes only input.
     */
    public static final class_7243<FastSquareDensityFunction> codec = DensityCustomFunction.singleFunctionArgumentCodec((densityFunction) ->
            (FastSquareDensityFunction) DensityCustomFunction.createFastVersion(
                    class_6916.class_6925.class_6926.field_36556,
                    densityFunction
            ),
            FastSquareDensityFunction::input
    );

    @Override
    public double method_40464(class_6910.class_6912 functionContext) {
        double d = this.input.method_40464(functionContext);
        return d * d;
    }

    @Override
    public void method_40470(double[] ds, class_6910.class_6911 contextProvider) {
        this.input.method_40470(ds, contextProvider);
        // The input has already filled ds, so each slot is squared in place.
        for(int i = 0; i < ds.length; ++i) {
            ds[i] = ds[i] * ds[i];
        }

    }

    @Override
    public class_6910 method_40469(class_6910.class_6915 visitor) {
        // The input is mapped first, then the new record with unchanged bounds goes to
        // visitor.apply.
        return visitor.apply(new FastSquareDensityFunction(this.input.method_40469(visitor), this.minValue, this.maxValue));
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
