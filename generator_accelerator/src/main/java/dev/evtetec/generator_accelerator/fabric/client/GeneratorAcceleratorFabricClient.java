/*
 * Client-side Fabric entry point whose initializer runs no code.
 */
package dev.evtetec.generator_accelerator.fabric.client;

import net.fabricmc.api.ClientModInitializer;

public final class GeneratorAcceleratorFabricClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
    }
}
