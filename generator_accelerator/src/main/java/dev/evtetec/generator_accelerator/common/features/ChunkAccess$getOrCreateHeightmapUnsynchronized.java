package dev.evtetec.generator_accelerator.common.features;

import net.minecraft.class_2902;

public interface ChunkAccess$getOrCreateHeightmapUnsynchronized {

    /**
     * The chunk's heightmap of this type, primed first when the chunk has none, without locking.
     */
    class_2902 bts$getOrCreateHeightmapUnsynchronized(class_2902.class_2903 types);
}
