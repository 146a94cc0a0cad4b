/*
 * Declares a getter and setter pair that exchange arrays of class_6910 values.
 */
package dev.evtetec.generator_accelerator.common.density.utils;

import net.minecraft.class_6910;

public interface NoiseRouterCustomDensity {

    class_6910[] bts$getDensity();
    void bts$setDensity(class_6910[] densityFunctions);

}
