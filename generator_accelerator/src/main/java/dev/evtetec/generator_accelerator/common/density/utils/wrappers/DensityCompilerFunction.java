/*
 * Exposes a root class_6910 from whatever implements this single-method interface.
 */
package dev.evtetec.generator_accelerator.common.density.utils.wrappers;

import net.minecraft.class_6910;

public interface DensityCompilerFunction {
    class_6910 getRootFunction();
}
