/*
 * Reports the given GAConfig's enableDensityPatch flag through isConfigEnable, and leaves onLoad
 * empty so loading does nothing extra.
 */
package dev.evtetec.generator_accelerator.common.density;

import dev.evtetec.generator_accelerator.api.mixin.GAMixinPlugin;
import dev.evtetec.generator_accelerator.config.GAConfig;

public class GADensityMixinPlugin extends GAMixinPlugin {
    @Override
    public boolean isConfigEnable(GAConfig config) {
        return config.enableDensityPatch;
    }

    public void onLoad(String mixinPackage) {}
}
