/*
 * Yields the smaller of two density function values at one context or for every slot of a batch
 * array. The batch path fills the caller's array from argument1, evaluates argument2 into a
 * thread-local scratch array requested at the same length, takes the element-wise minimum and
 * releases the scratch array in a finally block. Visiting rebuilds the record from visited
 * children and then lets the visitor transform that new node.
 */
package dev.evtetec.generator_accelerator.common.density.density_custom.basic;

import dev.evtetec.generator_accelerator.common.density.density_custom.DensityCustomFunction;
import dev.evtetec.generator_accelerator.common.density.density_custom.DensityThreadLocalData;

import net.minecraft.class_6910;
import net.minecraft.class_6916;
import net.minecraft.class_7243;

public record FastMinDensityFunction(
        class_6910 argument1,
        class_6910 argument2,
        double minValue,
        double maxValue
) implements class_6910 {
    public static final class_7243<FastMinDensityFunction> codec = DensityCustomFunction.doubleFunctionArgumentCodec((densityFunction, densityFunction2) -> {
        return (FastMinDensityFunction) DensityCustomFunction.createFastVersion(class_6916.class_7055.class_6918.field_36546, densityFunction, densityFunction2);
    }, FastMinDensityFunction::argument1, FastMinDensityFunction::argument2);

    @Override
    public double method_40464(class_6912 functionContext) {
        return Math.min(this.argument1.method_40464(functionContext), this.argument2.method_40464(functionContext));
    }

    @Override
    public void method_40470(double[] densities, class_6911 contextProvider) {
        argument1.method_40470(densities, contextProvider);
        final double[] otherDensities = DensityThreadLocalData.acquire(densities.length);

        try {
            argument2.method_40470(otherDensities, contextProvider);
            for (int i = 0; i < densities.length; ++i) {
                // With densities {1, 2} and otherDensities {3, -1}, the result is {1, -1}.
                densities[i] = Math.min(densities[i], otherDensities[i]);
            }
        }finally {
            DensityThreadLocalData.release();
        }
    }

    @Override
    public class_6910 method_40469(class_6910.class_6915 visitor) {
        // Children are mapped first, then the visitor sees the rebuilt node; minValue and maxValue
        // are copied over unchanged rather than taken from the mapped children.
        return visitor.apply(new FastMinDensityFunction(argument1.method_40469(visitor), argument2.method_40469(visitor), minValue, maxValue));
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
