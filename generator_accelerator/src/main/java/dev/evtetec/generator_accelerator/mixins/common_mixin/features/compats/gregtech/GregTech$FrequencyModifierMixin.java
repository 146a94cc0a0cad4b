/*
 * Mixin that adds a fast placement path to GregTech's FrequencyModifier. It passes the stored
 * frequency and the caller's random to the modifier's own getCount, then appends the packed input
 * position to the shared output list that many times.
 */
package dev.evtetec.generator_accelerator.mixins.common_mixin.features.compats.gregtech;

import com.gregtechceu.gtceu.api.data.worldgen.modifier.FrequencyModifier;

import dev.evtetec.generator_accelerator.api.patches.GA$PlacementModifierExtension;

import it.unimi.dsi.fastutil.longs.LongArrayList;

import net.minecraft.class_5444;
import net.minecraft.class_5819;
import net.minecraft.class_6797;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(value = FrequencyModifier.class, remap = false)
public abstract class GregTech$FrequencyModifierMixin extends class_6797 implements GA$PlacementModifierExtension {

    /**
     * Shadow of the target's frequency field. It is read unchanged as the first argument to
     * getCount.
     */
    @Final
    @Shadow
    private float frequency;

    @Shadow
    public abstract int getCount(float count, class_5819 random);

    @Override
    public void generatePositionsFast(class_5444 context, class_5819 random, long packedPos, LongArrayList output) {

        int count = this.getCount(frequency, random);
        // The position is added count times. A count of 3 adds it three times, and 0 or less
        // drops it.
        for (int i = 0; i < count; i++) output.add(packedPos);

    }
}
