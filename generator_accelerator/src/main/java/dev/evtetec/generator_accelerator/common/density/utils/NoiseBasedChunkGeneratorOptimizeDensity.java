package dev.evtetec.generator_accelerator.common.density.utils;

public interface NoiseBasedChunkGeneratorOptimizeDensity {

    /**
     * Replaces the generator's noise router functions by their optimised versions.
     */
    void bts$applyDensityOptimize();
}
