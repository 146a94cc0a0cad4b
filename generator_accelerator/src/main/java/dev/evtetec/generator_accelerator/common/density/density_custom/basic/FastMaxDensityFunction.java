/*
 * Takes the larger of two density functions' values, per point or across a batch of positions.
 * Batch filling evaluates argument1 straight into the destination array, evaluates argument2 into
 * a buffer borrowed from DensityThreadLocalData, keeps the element-wise maximum and returns the
 * buffer afterwards. The stored minValue and maxValue are reported as the bounds and are never
 * recomputed from the children.
 */
package dev.evtetec.generator_accelerator.common.density.density_custom.basic;

import dev.evtetec.generator_accelerator.common.density.density_custom.DensityCustomFunction;
import dev.evtetec.generator_accelerator.common.density.density_custom.DensityThreadLocalData;

import net.minecraft.class_6910;
import net.minecraft.class_6916;
import net.minecraft.class_7243;

public record FastMaxDensityFunction(
        class_6910 argument1,
        class_6910 argument2,
        double minValue,
        double maxValue
) implements class_6910 {
    /**
     * createFastVersion receives the constant field_36547 with both decoded children, and its
     * result is cast to this record, so it must produce a FastMaxDensityFunction for decoding to
     * succeed.
     */
    public static final class_7243<FastMaxDensityFunction> codec = DensityCustomFunction.doubleFunctionArgumentCodec((densityFunction, densityFunction2) -> {
        return (FastMaxDensityFunction) DensityCustomFunction.createFastVersion(class_6916.class_7055.class_6918.field_36547, densityFunction, densityFunction2);
    }, FastMaxDensityFunction::argument1, FastMaxDensityFunction::argument2);

    public double method_40464(class_6912 functionContext) {
        return Math.max(this.argument1.method_40464(functionContext), this.argument2.method_40464(functionContext));
    }

    public void method_40470(double[] densities, class_6911 contextProvider) {
        argument1.method_40470(densities, contextProvider);
        final double[] otherDensities = DensityThreadLocalData.acquire(densities.length);

        try {
            argument2.method_40470(otherDensities, contextProvider);
            for(int i = 0; i < densities.length; ++i) {
                // For example, densities {1, 2} and otherDensities {3, -1} become {3, 2}.
                densities[i] = Math.max(densities[i], otherDensities[i]);
            }
        }finally {
            DensityThreadLocalData.release();
        }

    }

    @Override
    public class_6910 method_40469(class_6910.class_6915 visitor) {
        return visitor.apply(new FastMaxDensityFunction(argument1.method_40469(visitor), argument2.method_40469(visitor), minValue, maxValue));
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
