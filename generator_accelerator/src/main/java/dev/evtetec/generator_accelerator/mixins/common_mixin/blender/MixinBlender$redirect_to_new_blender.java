/*
 * Routes both static factories of class_6748 to NewBlender: the region-based one to ofNew and the
 * no-argument one to emptyNew.
 */
package dev.evtetec.generator_accelerator.mixins.common_mixin.blender;

import dev.evtetec.generator_accelerator.common.blender.NewBlender;

import net.minecraft.class_3233;
import net.minecraft.class_6748;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(class_6748.class)
public class MixinBlender$redirect_to_new_blender {

    @Overwrite
    public static class_6748 method_39342(@Nullable class_3233 worldGenRegion) {
        // The region may be null and is passed on unchanged.
        return NewBlender.ofNew(worldGenRegion);
    }

    @Overwrite
    public static class_6748 method_39336() {
        return NewBlender.emptyNew();
    }
}
