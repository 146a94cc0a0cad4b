package dev.evtetec.generator_accelerator.api.patches;

import it.unimi.dsi.fastutil.longs.LongArrayList;

import net.minecraft.class_1923;

public interface GA$CarvingMaskExtension {

    /**
     * Appends the packed position of every carved block of the chunk.
     */
    void bts$addPositionsFast(class_1923 chunkPos, LongArrayList output);
}
