/*
 * Wraps a class_6910 and forwards each evaluation, visiting and bound query to it unchanged, but
 * refuses method_41062 by throwing UnsupportedOperationException. The static getOriginal strips
 * this wrapper and any DensityCompilerFunction layer to reach the root function.
 */
package dev.evtetec.generator_accelerator.common.density.utils.wrappers;

import net.minecraft.class_6910;
import net.minecraft.class_7243;

public class DensityFunctionSerializerWrapper implements class_6910 {

    protected final class_6910 densityFunction;

    public DensityFunctionSerializerWrapper(class_6910 densityFunction) {
        this.densityFunction = densityFunction;
    }

    @Override
    public double method_40464(class_6912 functionContext) {
        return densityFunction.method_40464(functionContext);
    }

    @Override
    public void method_40470(double[] ds, class_6911 contextProvider) {
        densityFunction.method_40470(ds, contextProvider);
    }

    @Override
    public class_6910 method_40469(class_6915 visitor) {
        return densityFunction.method_40469(visitor);
    }

    @Override
    public double comp_377() {
        return densityFunction.comp_377();
    }

    @Override
    public double comp_378() {
        return densityFunction.comp_378();
    }

    @Override
    public class_7243<? extends class_6910> method_41062() {
        // Any caller that asks this wrapper for its class_7243 gets an exception instead of a
        // value.
        throw new UnsupportedOperationException("Can't serialize dynamic class!");
    }

    public class_6910 wrapped() {
        return densityFunction;
    }

    // Unwraps a serializer wrapper and/or compiled function back to its root density function.
    public static class_6910 getOriginal(class_6910 func) {
        if (func instanceof DensityFunctionSerializerWrapper wrapper) {
            var wrap = wrapper.wrapped();
            // Only one layer is peeled: a wrapper around a compiler function yields that
            // compiler's root, and the root itself is not checked for further wrapping.
            if(wrap instanceof DensityCompilerFunction) return ((DensityCompilerFunction) wrap).getRootFunction();
            return wrap;
        }
        else if(func instanceof DensityCompilerFunction) {
            return ((DensityCompilerFunction) func).getRootFunction();
        }
        // Any other input, including null, is returned as it is.
        return func;
    }

}
