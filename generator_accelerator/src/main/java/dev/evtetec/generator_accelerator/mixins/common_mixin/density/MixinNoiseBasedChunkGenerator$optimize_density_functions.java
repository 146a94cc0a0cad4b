/*
 * Rewrites a generator's noise router in place with optimized density functions right after the
 * generator is built. The constructor hook calls bts$applyDensityOptimize. That method reads the
 * router from the settings holder and pulls its functions out as an array through
 * NoiseRouterCustomDensity. It runs each element through a single DensityOptimizer and stores the
 * array back.
 */
package dev.evtetec.generator_accelerator.mixins.common_mixin.density;

import dev.evtetec.generator_accelerator.common.density.utils.DensityOptimizer;
import dev.evtetec.generator_accelerator.common.density.utils.NoiseBasedChunkGeneratorOptimizeDensity;
import dev.evtetec.generator_accelerator.common.density.utils.NoiseRouterCustomDensity;

import net.minecraft.class_1966;
import net.minecraft.class_3754;
import net.minecraft.class_5284;
import net.minecraft.class_6880;
import net.minecraft.class_6910;
import net.minecraft.class_6953;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3754.class)
public class MixinNoiseBasedChunkGenerator$optimize_density_functions implements NoiseBasedChunkGeneratorOptimizeDensity {

    @Shadow @Final private class_6880<class_5284> field_24774;

    // Optimises the router as soon as the game has built the generator over its settings.
    @Inject(method = "<init>", at = @At("RETURN"))
    private void bts$optimizeOnCreate(class_1966 biomeSource, class_6880<class_5284> settings, CallbackInfo ci) {
        this.bts$applyDensityOptimize();
    }

    @Override
    @SuppressWarnings("all")
    public void bts$applyDensityOptimize() {
        // Nothing is changed when method_40227 returns false on the settings holder.
        if(field_24774.method_40227()) {
            final var optimizer = new DensityOptimizer();
            final class_6953 router = field_24774.comp_349().comp_477();
            // The cast works only if the router class implements NoiseRouterCustomDensity, which
            // the router mixin provides; otherwise it throws ClassCastException.
            final NoiseRouterCustomDensity customDensity = (NoiseRouterCustomDensity) router;

            final class_6910[] array = customDensity.bts$getDensity();

            for (int i = 0; i < array.length; i++) {
                array[i] = optimizer.optimize(array[i]);
            }

            // bts$getDensity returns a new array, so filling its slots alone leaves the router
            // untouched; this write-back is what applies the results.
            customDensity.bts$setDensity(array);
        }
    }
}
