package dev.evtetec.generator_accelerator.common.density.utils;

import net.minecraft.class_6910;

/**
 * Puts the fast density nodes in place of the game's ones, keeping the values.
 */
public class DensityOptimizer {

    public class_6910 optimize(class_6910 function) {
        throw new UnsupportedOperationException("TODO(J4)");
    }
}
