package dev.evtetec.generator_accelerator.common.noise;

import net.minecraft.class_6568;

/**
 * A fill context that stands for a slice of a noise chunk.
 */
public interface NoiseChunkSliceProvider {

    class_6568 noiseChunk();
}
