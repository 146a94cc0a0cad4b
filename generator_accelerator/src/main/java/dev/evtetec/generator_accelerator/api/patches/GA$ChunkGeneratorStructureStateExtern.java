package dev.evtetec.generator_accelerator.api.patches;

import net.minecraft.class_6880;
import net.minecraft.class_7059;

public interface GA$ChunkGeneratorStructureStateExtern {

    /**
     * The structure sets given at construction, in their order.
     */
    class_6880<class_7059>[] getPossibleStructureSetsArray();
}
