// Stand-in for Dynamic Trees' DynamicTreeFeature: only what the generator_accelerator mixins use.
package com.ferreusveritas.dynamictrees.worldgen;

import com.ferreusveritas.dynamictrees.systems.poissondisc.PoissonDisc;
import com.ferreusveritas.dynamictrees.util.LevelContext;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1923;

public class DynamicTreeFeature {
    public static DiscProvider DISC_PROVIDER = new DiscProvider(new ArrayList<>());

    // Stand-in disc provider: returns the same stored list for every chunk.
    public static class DiscProvider {
        private final List<PoissonDisc> discs;

        public DiscProvider(List<PoissonDisc> discs) {
            this.discs = discs;
        }

        public List<PoissonDisc> getPoissonDiscs(LevelContext levelContext, class_1923 chunkPos) {
            return discs;
        }
    }
}
