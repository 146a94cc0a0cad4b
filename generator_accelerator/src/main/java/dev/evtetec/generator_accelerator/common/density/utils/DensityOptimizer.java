package dev.evtetec.generator_accelerator.common.density.utils;

import dev.evtetec.generator_accelerator.common.density.density_custom.DensityCustomFunction;
import dev.evtetec.generator_accelerator.common.density.density_custom.misc.FastRangeChoice;
import dev.evtetec.generator_accelerator.common.density.density_custom.pure.FastClampDensityFunction;
import dev.evtetec.generator_accelerator.common.density.utils.wrappers.CompiledDensityFunction;
import dev.evtetec.generator_accelerator.common.density.utils.wrappers.DensityFunctionSerializerWrapper;

import net.minecraft.class_6910;
import net.minecraft.class_6916;

/**
 * Puts the fast density nodes in place of the game's ones, keeping the values.
 */
public class DensityOptimizer {

    public class_6910 optimize(class_6910 function) {
        // A router shared by several generators is optimised once; later calls leave it as it is.
        if (function instanceof CompiledDensityFunction) {
            return function;
        }
        // method_40469 hands each node to the visitor after its children, so every node seen here
        // already has optimised arguments.
        class_6910 compiled = function.method_40469(this::replace);
        return new CompiledDensityFunction(DensityFunctionSerializerWrapper.getOriginal(function), compiled);
    }

    private class_6910 replace(class_6910 node) {
        if (node instanceof class_6916.class_6917 binary) {
            return DensityCustomFunction.createFastVersion(binary.comp_374(), binary.comp_375(), binary.comp_376());
        }
        if (node instanceof class_6916.class_6925 unary) {
            return DensityCustomFunction.createFastVersion(unary.comp_382(), unary.comp_380());
        }
        if (node instanceof class_6916.class_6922 clamp) {
            return new FastClampDensityFunction(clamp.comp_380(), clamp.comp_377(), clamp.comp_378());
        }
        if (node instanceof class_6916.class_6933 choice) {
            return new FastRangeChoice(choice.comp_390(), choice.comp_391(), choice.comp_392(), choice.comp_393(), choice.comp_394());
        }
        return node;
    }
}
