/*
 * Adds two density functions, either at a single context or element by element over a whole batch
 * array. Batch filling writes argument1 straight into the caller's array and argument2 into a
 * thread-local scratch buffer, then adds the buffer in. Mapping rebuilds the node around the
 * mapped children, and the codec rebuilds it through createFastVersion.
 */
package dev.evtetec.generator_accelerator.common.density.density_custom.basic;

import dev.evtetec.generator_accelerator.common.density.density_custom.DensityCustomFunction;
import dev.evtetec.generator_accelerator.common.density.density_custom.DensityThreadLocalData;

import net.minecraft.class_6910;
import net.minecraft.class_6916;
import net.minecraft.class_7243;

public record FastAddDensityFunction(
        class_6910 argument1,
        class_6910 argument2,
        double minValue,
        double maxValue
) implements class_6910 {
    /**
     * Decoding hands the two decoded arguments and the constant field_36544 to createFastVersion
     * and casts the result, so that call must return a FastAddDensityFunction; encoding reads
     * argument1 and argument2 back.
     */
    public static final class_7243<FastAddDensityFunction> codec = DensityCustomFunction.doubleFunctionArgumentCodec((densityFunction, densityFunction2) -> {
        return (FastAddDensityFunction) DensityCustomFunction.createFastVersion(class_6916.class_7055.class_6918.field_36544, densityFunction, densityFunction2);
    }, FastAddDensityFunction::argument1, FastAddDensityFunction::argument2);

    public double method_40464(class_6912 functionContext) {
        return this.argument1.method_40464(functionContext) + this.argument2.method_40464(functionContext);
    }

    public void method_40470(double[] densities, class_6911 contextProvider) {

        argument1.method_40470(densities, contextProvider);
        // The scratch buffer is taken only after argument1 has filled the caller's array, and the
        // finally block pairs this acquire with a release even if argument2 throws.
        final double[] otherDensities = DensityThreadLocalData.acquire(densities.length);

        try {
            argument2.method_40470(otherDensities, contextProvider);
            for(int i = 0; i < densities.length; ++i) {
                densities[i] += otherDensities[i];
            }
        }finally {
            DensityThreadLocalData.release();
        }

    }

    @Override
    public class_6910 method_40469(class_6910.class_6915 visitor) {
        return visitor.apply(new FastAddDensityFunction(argument1.method_40469(visitor), argument2.method_40469(visitor), minValue, maxValue));
    }

    @Override
    public class_7243<? extends class_6910> method_41062() {
        return codec;
    }

    @Override
    public double comp_377() {
        return minValue;
    }

    @Override
    public double comp_378() {
        return maxValue;
    }

}
