/*
 * Makes class_2837 extend GA$PaletteExtern, so callers can request bts$getRawPalette through any
 * class_2837 reference.
 */
package dev.evtetec.generator_accelerator.mixins.common_mixin.paletted_container.patch;

import dev.evtetec.generator_accelerator.api.patches.GA$PaletteExtern;

import net.minecraft.class_2837;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_2837.class)
public interface MixinPalette<T> extends GA$PaletteExtern<T> {}
