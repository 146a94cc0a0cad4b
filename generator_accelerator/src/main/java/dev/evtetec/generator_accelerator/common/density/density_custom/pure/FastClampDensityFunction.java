/*
 * Holds one input function between the min and max stored in the record, passing each output value
 * with those two bounds to class_3532.method_15350, both for a single context and for a whole
 * array. Unlike the other records in this package, its bounds are read from data by its own codec,
 * so they shape every result as well as being reported by comp_377 and comp_378.
 */
package dev.evtetec.generator_accelerator.common.density.density_custom.pure;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import dev.evtetec.generator_accelerator.common.density.density_custom.DensityCustomFunction;

import net.minecraft.class_3532;
import net.minecraft.class_6910;
import net.minecraft.class_7243;

public record FastClampDensityFunction(
        class_6910 input,
        double minValue,
        double maxValue
) implements class_6910 {

    /**
     * Reads and writes the keys input, min and max; the group order matches the record
     * constructor, and comp_377 and comp_378 return minValue and maxValue, so decoding and then
     * encoding gives back the same three values.
     */
    private static final MapCodec<FastClampDensityFunction> DATA_CODEC = RecordCodecBuilder.mapCodec(
            (instance) -> instance.group(
                    class_6910.field_37057.fieldOf("input").forGetter(FastClampDensityFunction::input),
                    DensityCustomFunction.NOISE_VALUE_CODEC.fieldOf("min").forGetter(FastClampDensityFunction::comp_377),
                    DensityCustomFunction.NOISE_VALUE_CODEC.fieldOf("max").forGetter(FastClampDensityFunction::comp_378)
            ).apply(instance, FastClampDensityFunction::new)
    );
    public static final class_7243<FastClampDensityFunction> CODEC = class_7243.method_42116(DATA_CODEC);

    @Override
    public double method_40464(class_6910.class_6912 functionContext) {
        return class_3532.method_15350(this.input.method_40464(functionContext), this.minValue, this.maxValue);
    }

    @Override
    public void method_40470(double[] ds, class_6910.class_6911 contextProvider) {
        // The input fills ds before the loop reads each slot back and rewrites it in place; an
        // empty array makes the loop a no-op.
        this.input.method_40470(ds, contextProvider);

        for(int i = 0; i < ds.length; ++i) {
            ds[i] = class_3532.method_15350(ds[i], this.minValue, this.maxValue);
        }

    }

    @Override
    public class_6910 method_40469(class_6910.class_6915 visitor) {
        // The input is mapped by the visitor first, then a new record with the same bounds is
        // passed to visitor.apply, whose result is returned.
        return visitor.apply(
                new FastClampDensityFunction(
                        this.input.method_40469(visitor),
                        this.minValue,
                        this.maxValue
                )
        );
    }

    public class_7243<? extends class_6910> method_41062() {
        return CODEC;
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
