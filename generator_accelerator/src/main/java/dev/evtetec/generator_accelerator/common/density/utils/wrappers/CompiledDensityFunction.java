package dev.evtetec.generator_accelerator.common.density.utils.wrappers;

import net.minecraft.class_6910;
import net.minecraft.class_7243;

/**
 * Samples through the optimised tree and keeps the function it was made from, which
 * DensityFunctionSerializerWrapper.getOriginal hands out for serialization.
 */
public record CompiledDensityFunction(class_6910 root, class_6910 compiled) implements class_6910, DensityCompilerFunction {

    @Override
    public class_6910 getRootFunction() {
        return root;
    }

    @Override
    public double method_40464(class_6912 functionContext) {
        return compiled.method_40464(functionContext);
    }

    @Override
    public void method_40470(double[] ds, class_6911 contextProvider) {
        compiled.method_40470(ds, contextProvider);
    }

    @Override
    public class_6910 method_40469(class_6915 visitor) {
        // Only the optimised tree is visited; the root stays what gets serialized.
        return new CompiledDensityFunction(root, compiled.method_40469(visitor));
    }

    @Override
    public double comp_377() {
        return compiled.comp_377();
    }

    @Override
    public double comp_378() {
        return compiled.comp_378();
    }

    @Override
    public class_7243<? extends class_6910> method_41062() {
        // Encode getRootFunction() instead; this wrapper has no codec of its own.
        throw new UnsupportedOperationException("Can't serialize dynamic class!");
    }
}
