/*
 * Fills a whole density array in one call for the class_6916.class_6931 target. This path runs
 * when the context is a class_6568, or a NoiseChunkSliceProvider wrapping one, and comp_387 yields
 * a class_5216 instance. That instance is cast to ColumnNoiseFiller, and fillColumn receives the
 * column's block X and Z, the start y from field_36572, the array length as the count, and
 * comp_388, comp_389 and comp_388 again. When neither branch returns, method_40478 fills the array
 * instead.
 */
package dev.evtetec.generator_accelerator.mixins.common_mixin.noise.noises;

import dev.evtetec.generator_accelerator.common.noise.ColumnNoiseFiller;
import dev.evtetec.generator_accelerator.common.noise.NoiseChunkSliceProvider;

import net.minecraft.class_6910;
import net.minecraft.class_6916;
import net.minecraft.class_6568;
import net.minecraft.class_5216;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_6916.class_6931.class)
public class MixinDensityFunctionsNoise {

    @Shadow @Final private class_6910.class_7270 comp_387;

    @Shadow @Final private double comp_389;

    @Shadow @Final private double comp_388;

    @Overwrite
    public void method_40470(double[] pDensityValues, class_6910.class_6911 pContextProvider) {

        // A NoiseChunk context fills the whole array as one column at the chunk's block X and Z,
        // starting at field_36572.
        if (pContextProvider instanceof class_6568 provider) {
            int blockX = provider.comp_371();
            int blockZ = provider.comp_373();
            // A null instance skips this branch. The cast throws ClassCastException if the
            // instance is not a ColumnNoiseFiller.
            class_5216 instance = comp_387.comp_663();
            if (instance != null) {
                // MixinNormalNoise makes NormalNoise a ColumnNoiseFiller.
                int startY = provider.field_36572;
                ((ColumnNoiseFiller) instance).fillColumn(
                        pDensityValues,
                        blockX,
                        blockZ,
                        startY,
                        pDensityValues.length,
                        comp_388,
                        comp_389,
                        comp_388,
                        0.0D
                );
                return;
            }
        }

        // The fill is the same, with coordinates and start y read from the class_6568 that
        // noiseChunk returns.
        if (pContextProvider instanceof NoiseChunkSliceProvider provider) {

            int blockX = provider.noiseChunk().comp_371();
            int blockZ = provider.noiseChunk().comp_373();
            class_5216 instance = comp_387.comp_663();

            if(instance != null) {
                int startY = provider.noiseChunk().field_36572;
                ((ColumnNoiseFiller) instance).fillColumn(
                        pDensityValues,
                        blockX,
                        blockZ,
                        startY,
                        pDensityValues.length,
                        comp_388,
                        comp_389,
                        comp_388,
                        0.0D
                );
                return;
            }
        }

        // The cast through Object lets the compiler accept this mixin as the target type that
        // method_40478 expects.
        pContextProvider.method_40478(pDensityValues, (class_6916.class_6931) (Object)this);
    }
}
