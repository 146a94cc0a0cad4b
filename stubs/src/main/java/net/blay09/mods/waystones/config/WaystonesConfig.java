// Stand-in for Waystones' WaystonesConfig: only what the generator_accelerator mixins use.
package net.blay09.mods.waystones.config;

public class WaystonesConfig {
    private static final WaystonesConfigData ACTIVE = new WaystonesConfigData();

    public static WaystonesConfigData getActive() {
        return ACTIVE;
    }
}
