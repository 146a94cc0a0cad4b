package dev.evtetec.generator_accelerator.mixins.common_mixin.noise.noises;

import dev.evtetec.generator_accelerator.common.noise.ColumnNoiseFiller;
import dev.evtetec.generator_accelerator.common.noise.NoiseChunkSliceProvider;

import net.minecraft.world.level.levelgen.DensityFunction;
import net.minecraft.world.level.levelgen.DensityFunctions;
import net.minecraft.world.level.levelgen.NoiseChunk;
import net.minecraft.world.level.levelgen.synth.NormalNoise;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(DensityFunctions.Noise.class)
public class MixinDensityFunctionsNoise {

    @Shadow @Final private DensityFunction.NoiseHolder f_208787_;

    @Shadow @Final private double f_208789_;

    @Shadow @Final private double f_208788_;

    @Overwrite
    public void m_207362_(double[] pDensityValues, DensityFunction.ContextProvider pContextProvider) {

        // A NoiseChunk context fills the whole array as one column at the chunk's block X and Z,
        // starting at f_209151_.
        if (pContextProvider instanceof NoiseChunk provider) {
            int blockX = provider.m_207115_();
            int blockZ = provider.m_207113_();
            NormalNoise instance = f_208787_.f_223998_();
            if (instance != null) {
                // The cast needs NormalNoise to implement ColumnNoiseFiller, or it throws
                // ClassCastException.
                int startY = provider.f_209151_;
                ((ColumnNoiseFiller) instance).fillColumn(
                        pDensityValues,
                        blockX,
                        blockZ,
                        startY,
                        pDensityValues.length,
                        f_208788_,
                        f_208789_,
                        f_208788_,
                        0.0D
                );
                return;
            }
        }

        // Same path for slice providers, taking position from the wrapped chunk.
        if (pContextProvider instanceof NoiseChunkSliceProvider provider) {

            int blockX = provider.noiseChunk().m_207115_();
            int blockZ = provider.noiseChunk().m_207113_();
            NormalNoise instance = f_208787_.f_223998_();

            if(instance != null) {
                int startY = provider.noiseChunk().f_209151_;
                ((ColumnNoiseFiller) instance).fillColumn(
                        pDensityValues,
                        blockX,
                        blockZ,
                        startY,
                        pDensityValues.length,
                        f_208788_,
                        f_208789_,
                        f_208788_,
                        0.0D
                );
                return;
            }
        }

        // Other providers, or a null noise instance, use the provider's own fill. The cast goes
        // through Object because the mixin class is not statically a Noise.
        pContextProvider.m_207207_(pDensityValues, (DensityFunctions.Noise) (Object)this);
    }
}
