/*
 * Gives a structure pool element a map of jigsaw block lists keyed by rotation, plus a lookup over
 * them.
 */
package dev.evtetec.generator_accelerator.common.structures;

import java.util.List;
import java.util.Map;

import net.minecraft.class_2338;
import net.minecraft.class_2470;
import net.minecraft.class_3485;
import net.minecraft.class_3499;
import net.minecraft.class_5819;

/**
 * A pool element's jigsaw blocks, cached per rotation.
 */
public interface StructurePoolElementCache {

    /**
     * The map of cached jigsaw block lists, one entry per rotation.
     */
    Map<class_2470, List<class_3499.class_3501>> bts$getJigsawCache();

    /**
     * The jigsaw blocks for this rotation, with the manager, position and random passed alongside.
     */
    List<class_3499.class_3501> bts$getCachedJigsawBlocks(class_3485 manager, class_2338 pos, class_2470 rotation, class_5819 random);
}
