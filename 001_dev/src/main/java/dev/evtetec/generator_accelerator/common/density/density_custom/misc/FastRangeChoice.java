package dev.evtetec.generator_accelerator.common.density.density_custom.misc;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import dev.evtetec.generator_accelerator.common.density.density_custom.DensityCustomFunction;

import net.minecraft.util.KeyDispatchDataCodec;
import net.minecraft.world.level.levelgen.DensityFunction;

public record FastRangeChoice(
        DensityFunction input,
        double minInclusive,
        double maxExclusive,
        DensityFunction whenInRange,
        DensityFunction whenOutOfRange
) implements DensityFunction {

    public static final MapCodec<FastRangeChoice> DATA_CODEC = RecordCodecBuilder.mapCodec((instance) ->
            instance.group(
                    DensityFunction.f_208218_.fieldOf("input").forGetter(FastRangeChoice::input),
                    DensityCustomFunction.NOISE_VALUE_CODEC.fieldOf("min_inclusive").forGetter(FastRangeChoice::minInclusive),
                    DensityCustomFunction.NOISE_VALUE_CODEC.fieldOf("max_exclusive").forGetter(FastRangeChoice::maxExclusive),
                    DensityFunction.f_208218_.fieldOf("when_in_range").forGetter(FastRangeChoice::whenInRange),
                    DensityFunction.f_208218_.fieldOf("when_out_of_range").forGetter(FastRangeChoice::whenOutOfRange))
            .apply(instance, FastRangeChoice::new));
    public static final KeyDispatchDataCodec<FastRangeChoice> CODEC = KeyDispatchDataCodec.m_216238_(DATA_CODEC);

    @Override
    public double m_207386_(FunctionContext fn) {
        double value = this.input.m_207386_(fn);
        return value >= this.minInclusive && value < this.maxExclusive ? this.whenInRange.m_207386_(fn) : this.whenOutOfRange.m_207386_(fn);
    }

    @Override
    public void m_207362_(double[] ds, ContextProvider contextProvider) {
        this.input.m_207362_(ds, contextProvider);

        // The scan stops once both outcomes are seen. An empty ds leaves both flags false and
        // reaches the per-index loop, which does nothing.
        boolean anyTrue = false, anyFalse = false;
        for (int i = 0; i < ds.length; ++i) {
            double val = ds[i];
            // The range is half-open. With min 0 and max 1, 0 is in and 1 is out. NaN is always
            // out because both comparisons fail.
            boolean isIn = val >= this.minInclusive && val < this.maxExclusive;

            if (isIn) anyTrue = true; else anyFalse = true;

            if (anyTrue && anyFalse) break;
        }


        if (anyTrue && !anyFalse) {
            // The whole array goes to one branch in a single call. This overwrites the input
            // values, which are not needed again.
            this.whenInRange.m_207362_(ds, contextProvider);
        } else if (anyFalse && !anyTrue) {
            this.whenOutOfRange.m_207362_(ds, contextProvider);
        } else {
            for (int i = 0; i < ds.length; ++i) {
                double val = ds[i];
                // Each slot's input is read before that same slot is overwritten. Each slot is
                // then evaluated alone with the context for index i.
                if (val >= this.minInclusive && val < this.maxExclusive) {
                    ds[i] = this.whenInRange.m_207386_(contextProvider.m_207263_(i));
                } else {
                    ds[i] = this.whenOutOfRange.m_207386_(contextProvider.m_207263_(i));
                }
            }
        }
    }

    @Override
    public DensityFunction m_207456_(Visitor visitor) {
        return visitor.m_214017_(new FastRangeChoice(
                this.input.m_207456_(visitor),
                this.minInclusive,
                this.maxExclusive,
                this.whenInRange.m_207456_(visitor),
                this.whenOutOfRange.m_207456_(visitor)));
    }

    /**
     * The bounds cover both branches because either one may be chosen. The input's range plays no
     * part.
     */
    @Override
    public double m_207402_() {
        return Math.min(this.whenInRange.m_207402_(), this.whenOutOfRange.m_207402_());
    }

    @Override
    public double m_207401_() {
        return Math.max(this.whenInRange.m_207401_(), this.whenOutOfRange.m_207401_());
    }

    public KeyDispatchDataCodec<? extends DensityFunction> m_214023_() {
        return CODEC;
    }
}
