package dev.evtetec.generator_accelerator.mixins.common_mixin.paletted_container.patch;

import dev.evtetec.generator_accelerator.api.patches.GA$PaletteDataExtern;
import dev.evtetec.generator_accelerator.api.patches.GA$PaletteExtern;

import net.minecraft.world.level.chunk.LinearPalette;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(LinearPalette.class)
public class MixinLinearPalette<T> implements GA$PaletteExtern<T> {

    @Shadow @Final private T[] f_63026_;

    /**
     * The field is final, so the array never changes and the container argument is not needed.
     */
    @Override
    public final T[] bts$getRawPalette(GA$PaletteDataExtern<T> container) {
        return f_63026_;
    }
}
