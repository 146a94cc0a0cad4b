// Stand-in for Waystones' WaystonePlacement: only what the generator_accelerator mixins use.
package net.blay09.mods.waystones.worldgen;

import java.util.stream.Stream;

import net.minecraft.class_2338;
import net.minecraft.class_2902;
import net.minecraft.class_5444;
import net.minecraft.class_5819;
import net.minecraft.class_6797;

/**
 * Throws for positions; Waystones' real placement returns a stream of them.
 */
public class WaystonePlacement extends class_6797 {
    private final class_2902.class_2903 heightmap;

    public WaystonePlacement(class_2902.class_2903 heightmap) {
        this.heightmap = heightmap;
    }

    @Override
    public Stream<class_2338> method_14452(class_5444 context, class_5819 random, class_2338 pos) {
        throw new UnsupportedOperationException();
    }
}
