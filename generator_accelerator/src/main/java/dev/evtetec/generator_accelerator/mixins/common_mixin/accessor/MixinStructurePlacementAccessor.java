/*
 * Mixin accessor that exposes the salt field of class_6874 for reading.
 */
package dev.evtetec.generator_accelerator.mixins.common_mixin.accessor;

import net.minecraft.class_6874;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(value = class_6874.class)
public interface MixinStructurePlacementAccessor {

    /**
     * Mixin implements this getter; callers cast a class_6874 instance to this interface to call
     * it.
     */
    @Accessor("salt")
    int ga$getSalt();

}
