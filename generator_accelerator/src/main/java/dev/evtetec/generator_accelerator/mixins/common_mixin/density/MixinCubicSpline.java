/*
 * Mixin interface that targets class_6492 with matching type parameters but adds no members.
 */
package dev.evtetec.generator_accelerator.mixins.common_mixin.density;

import net.minecraft.class_6492;
import net.minecraft.class_6501;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_6492.class)
public interface MixinCubicSpline<C, I extends class_6501<C>> {

}
