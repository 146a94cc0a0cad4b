/*
 * Fabric entry point: when the loader initializes the mod, it hands control to
 * GeneratorAccelerator.init with the FABRIC platform tag.
 */
package dev.evtetec.generator_accelerator.fabric;

import dev.evtetec.generator_accelerator.GeneratorAccelerator;

import net.fabricmc.api.ModInitializer;

public final class GeneratorAcceleratorFabric implements ModInitializer {

    @Override
    public void onInitialize() {
        GeneratorAccelerator.init(GeneratorAccelerator.Platform.FABRIC);
    }
}
