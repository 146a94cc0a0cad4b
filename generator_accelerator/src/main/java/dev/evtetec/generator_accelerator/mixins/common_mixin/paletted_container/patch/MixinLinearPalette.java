/*
 * Exposes the backing array of class_2834 as the raw palette. The container argument is ignored
 * and nothing is recorded, because the final field always names the same array.
 */
package dev.evtetec.generator_accelerator.mixins.common_mixin.paletted_container.patch;

import dev.evtetec.generator_accelerator.api.patches.GA$PaletteDataExtern;
import dev.evtetec.generator_accelerator.api.patches.GA$PaletteExtern;

import net.minecraft.class_2834;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_2834.class)
public class MixinLinearPalette<T> implements GA$PaletteExtern<T> {

    @Shadow @Final private T[] field_12904;

    @Override
    public final T[] bts$getRawPalette(GA$PaletteDataExtern<T> container) {
        return field_12904;
    }
}
