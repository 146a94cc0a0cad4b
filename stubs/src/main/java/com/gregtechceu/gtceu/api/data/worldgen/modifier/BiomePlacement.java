// Stand-in for GregTech CEu's BiomePlacement: only what the generator_accelerator mixins use.
package com.gregtechceu.gtceu.api.data.worldgen.modifier;

import com.gregtechceu.gtceu.api.data.worldgen.BiomeWeightModifier;

import java.util.List;
import java.util.stream.Stream;

import net.minecraft.class_2338;
import net.minecraft.class_5444;
import net.minecraft.class_5819;
import net.minecraft.class_6797;

/**
 * Keeps the modifiers but throws for positions; GregTech's real placement returns them.
 */
public class BiomePlacement extends class_6797 {
    public final List<BiomeWeightModifier> modifiers;

    public BiomePlacement(List<BiomeWeightModifier> modifiers) {
        this.modifiers = modifiers;
    }

    @Override
    public Stream<class_2338> method_14452(class_5444 context, class_5819 random, class_2338 pos) {
        throw new UnsupportedOperationException();
    }
}
