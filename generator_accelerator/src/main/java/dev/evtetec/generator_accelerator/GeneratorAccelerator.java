package dev.evtetec.generator_accelerator;

import dev.evtetec.generator_accelerator.config.GAConfig;

/**
 * Shared setup that both loader entry points hand over to.
 */
public final class GeneratorAccelerator {

    public enum Platform {
        FABRIC,
        NEOFORGE
    }

    private static Platform platform;

    private GeneratorAccelerator() {}

    public static void init(Platform platform) {
        GeneratorAccelerator.platform = platform;
        // Loads the config, writing it with defaults when it is missing.
        GAConfig.load();
    }

    public static Platform getPlatform() {
        return platform;
    }
}
