package dev.evtetec.generator_accelerator.common.density.density_custom;

import com.mojang.serialization.Codec;

import java.util.function.BiFunction;
import java.util.function.Function;

import net.minecraft.class_6910;
import net.minecraft.class_6916;
import net.minecraft.class_7243;

/**
 * Builds the fast density nodes and their codecs.
 */
public final class DensityCustomFunction {

    public static final Codec<Double> NOISE_VALUE_CODEC = null; // TODO(J4)

    private DensityCustomFunction() {}

    public static class_6910 createFastVersion(class_6916.class_7055.class_6918 type, class_6910 argument1, class_6910 argument2) {
        throw new UnsupportedOperationException("TODO(J4)");
    }

    public static class_6910 createFastVersion(class_6916.class_6925.class_6926 type, class_6910 input) {
        throw new UnsupportedOperationException("TODO(J4)");
    }

    public static <T extends class_6910> class_7243<T> singleFunctionArgumentCodec(Function<class_6910, T> constructor, Function<T, class_6910> getter) {
        throw new UnsupportedOperationException("TODO(J4)");
    }

    public static <T extends class_6910> class_7243<T> doubleFunctionArgumentCodec(BiFunction<class_6910, class_6910, T> constructor, Function<T, class_6910> getter1, Function<T, class_6910> getter2) {
        throw new UnsupportedOperationException("TODO(J4)");
    }
}
