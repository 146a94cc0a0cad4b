/*
 * Immutable record pairing a float location and a float derivative with a class_6492 value, and
 * tagged with the datafixers K1 kind interface.
 */
package dev.evtetec.generator_accelerator.common.density.density;

import com.mojang.datafixers.kinds.K1;

import net.minecraft.class_6492;
import net.minecraft.class_6501;

public record Point<C, I extends class_6501<C>>(
        float location,
        class_6492<C, I> value,
        float derivative
) implements K1 {
}
