/*
 * Multiplies two density functions, at one point or element by element over a batch. Batch filling
 * computes argument1 into the destination array, borrows a scratch array from
 * DensityThreadLocalData for argument2, multiplies the two in place and gives the scratch array
 * back in a finally block. The codec decodes through createFastVersion with the constant
 * field_36545, and the bounds come from the stored fields.
 */
package dev.evtetec.generator_accelerator.common.density.density_custom.basic;

import dev.evtetec.generator_accelerator.common.density.density_custom.DensityCustomFunction;
import dev.evtetec.generator_accelerator.common.density.density_custom.DensityThreadLocalData;

import net.minecraft.class_6910;
import net.minecraft.class_6916;
import net.minecraft.class_7243;

public record FastMulDensityFunction(
        class_6910 argument1,
        class_6910 argument2,
        double minValue,
        double maxValue
) implements class_6910 {
    public static final class_7243<FastMulDensityFunction> codec = DensityCustomFunction.doubleFunctionArgumentCodec((densityFunction, densityFunction2) -> {
        return (FastMulDensityFunction) DensityCustomFunction.createFastVersion(class_6916.class_7055.class_6918.field_36545, densityFunction, densityFunction2);
    }, FastMulDensityFunction::argument1, FastMulDensityFunction::argument2);

    public double method_40464(class_6912 functionContext) {
        return this.argument1.method_40464(functionContext) * this.argument2.method_40464(functionContext);
    }

    public void method_40470(double[] densities, class_6911 contextProvider) {
        argument1.method_40470(densities, contextProvider);
        // The scratch array is requested at densities.length, the number of slots the loop below
        // reads from it; its release sits in finally so this acquire is undone even when argument2
        // throws.
        final double[] otherDensities = DensityThreadLocalData.acquire(densities.length);

        try {
            argument2.method_40470(otherDensities, contextProvider);
            for(int i = 0; i < densities.length; ++i) {
                // For example, {1, 2} times {3, -1} gives {3, -2}; a zero in either array makes
                // that slot zero.
                densities[i] *= otherDensities[i];
            }
        }finally {
            DensityThreadLocalData.release();
        }
    }

    @Override
    public class_6910 method_40469(class_6910.class_6915 visitor) {
        return visitor.apply(new FastMulDensityFunction(argument1.method_40469(visitor), argument2.method_40469(visitor), minValue, maxValue));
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
