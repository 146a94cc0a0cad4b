/*
 * Raises one input function's output to the third power, for a single context and for a whole
 * array the input fills, keeping the sign, so -2 gives -8 and 0.5 gives 0.125. Instances are
 * decoded through DensityCustomFunction.createFastVersion, and the stored min and max are only
 * reported back.
 */
package dev.evtetec.generator_accelerator.common.density.density_custom.pure;

import dev.evtetec.generator_accelerator.common.density.density_custom.DensityCustomFunction;

import net.minecraft.class_6910;
import net.minecraft.class_6916;
import net.minecraft.class_7243;

public record FastCubeDensityFunction(
        class_6910 input,
        double minValue,
        double maxValue
) implements class_6910 {

    /**
     * Decoding passes the parsed function with field_36557 to createFastVersion and casts the
     * result, throwing ClassCastException if another type comes back; encoding writes only input.
     */
    public static final class_7243<FastCubeDensityFunction> codec = DensityCustomFunction.singleFunctionArgumentCodec((densityFunction) ->
            (FastCubeDensityFunction) DensityCustomFunction.createFastVersion(
                    class_6916.class_6925.class_6926.field_36557,
                    densityFunction
            ),
            FastCubeDensityFunction::input
    );

    @Override
    public double method_40464(class_6910.class_6912 functionContext) {
        double d = this.input.method_40464(functionContext);
        return d * d * d;
    }

    @Override
    public void method_40470(double[] ds, class_6910.class_6911 contextProvider) {
        // The input writes ds first so the loop can cube each slot in place.
        this.input.method_40470(ds, contextProvider);

        for(int i = 0; i < ds.length; ++i) {
            double d = ds[i];
            ds[i] = d * d * d;
        }
    }

    @Override
    public class_6910 method_40469(class_6910.class_6915 visitor) {
        // The visitor maps the input before the rebuilt record, with unchanged bounds, is handed
        // to visitor.apply.
        return visitor.apply(
                new FastCubeDensityFunction(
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
