// Stand-in for GregTech CEu's BiomeWeightModifier: only what the generator_accelerator mixins use.
package com.gregtechceu.gtceu.api.data.worldgen;

import java.util.function.Supplier;

import net.minecraft.class_1959;
import net.minecraft.class_6885;

public class BiomeWeightModifier {
    public final Supplier<class_6885<class_1959>> biomes;
    public final int addedWeight;

    public BiomeWeightModifier(Supplier<class_6885<class_1959>> biomes, int addedWeight) {
        this.biomes = biomes;
        this.addedWeight = addedWeight;
    }
}
