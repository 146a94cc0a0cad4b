/*
 * Mixes GA$PlacementModifierExtension into the base modifier class class_6797, which the other
 * placement mixins here extend and override.
 */
package dev.evtetec.generator_accelerator.mixins.common_mixin.features.place.placment;

import dev.evtetec.generator_accelerator.api.patches.GA$PlacementModifierExtension;

import net.minecraft.class_6797;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_6797.class)
public class MixinPlacementModifier implements GA$PlacementModifierExtension {
}
