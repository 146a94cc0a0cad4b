/*
 * Entry point the Forge loader finds through the @Mod id; constructing it runs the shared
 * initializer, passing the NEOFORGE platform value.
 */
package dev.evtetec.generator_accelerator.forge;

import dev.evtetec.generator_accelerator.GeneratorAccelerator;

import net.minecraftforge.fml.common.Mod;

@Mod("generator_accelerator")
public final class GeneratorAcceleratorForge {

    public GeneratorAcceleratorForge() {
        GeneratorAccelerator.init(GeneratorAccelerator.Platform.NEOFORGE);
    }
}
