/*
 * Fast path for GregTech biome placement: the input position is kept unless one of the biome
 * weight modifiers rejects it, so each call appends zero or one unchanged position.
 */
package dev.evtetec.generator_accelerator.mixins.common_mixin.features.compats.gregtech;

import com.gregtechceu.gtceu.api.data.worldgen.BiomeWeightModifier;
import com.gregtechceu.gtceu.api.data.worldgen.modifier.BiomePlacement;

import dev.evtetec.generator_accelerator.api.patches.GA$PlacementModifierExtension;

import it.unimi.dsi.fastutil.longs.LongArrayList;

import java.util.List;

import net.minecraft.class_2338;
import net.minecraft.class_5444;
import net.minecraft.class_5819;
import net.minecraft.class_6797;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(value = BiomePlacement.class, remap = false)
public abstract class GregTech$BiomePlacementMixin extends class_6797 implements GA$PlacementModifierExtension {

    @Shadow
    @Final
    public List<BiomeWeightModifier> modifiers;

    @Override
    public void generatePositionsFast(class_5444 context, class_5819 random, long packedPos, LongArrayList output) {
        class_2338 pos = class_2338.method_10092(packedPos);
        for (var mod : modifiers) {
            // Modifiers with addedWeight 100 or more draw nothing. Others draw a roll before the
            // biome test, so draws happen even where the biome does not match. With addedWeight
            // 30, only rolls of 30 or higher can reject, and the first rejection returns at once.
            if (mod.addedWeight < 100 && random.method_43048(100) >= mod.addedWeight) {
                if (mod.biomes.get().method_40241(context.method_34383().method_23753(pos))) {
                    return;
                }
            }
        }
        output.add(packedPos);
    }
}
