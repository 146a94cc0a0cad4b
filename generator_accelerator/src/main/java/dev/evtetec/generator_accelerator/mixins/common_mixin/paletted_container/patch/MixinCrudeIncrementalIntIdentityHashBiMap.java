/*
 * Lets a holder take the backing array of class_3513 and stay in step with it after the array
 * grows.
 */
package dev.evtetec.generator_accelerator.mixins.common_mixin.paletted_container.patch;

import dev.evtetec.generator_accelerator.api.patches.GA$PaletteDataExtern;
import dev.evtetec.generator_accelerator.api.patches.GA$PaletteExtern;

import net.minecraft.class_2359;
import net.minecraft.class_3513;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3513.class)
public abstract class MixinCrudeIncrementalIntIdentityHashBiMap<K> implements class_2359<K>, GA$PaletteExtern<K> {

    @Shadow private K[] field_15647;

    @Unique private GA$PaletteDataExtern<K> generatorAccelerator$reference;


    @Override
    public final K[] bts$getRawPalette(GA$PaletteDataExtern<K> src) {
        // Only the latest caller is remembered, so an earlier holder stops receiving updates once
        // another holder calls this.
        this.generatorAccelerator$reference = src;
        return this.field_15647;
    }

    @Inject(method = "grow", at = @At("RETURN"))
    private void growHook(CallbackInfo ci) {
        GA$PaletteDataExtern<K> ref = generatorAccelerator$reference;
        if(ref != null) ref.bts$setPalette(this.field_15647);
    }
}
