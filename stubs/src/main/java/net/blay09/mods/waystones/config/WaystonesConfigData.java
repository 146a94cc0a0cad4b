// Stand-in for Waystones' WaystonesConfigData: only what the generator_accelerator mixins use.
package net.blay09.mods.waystones.config;

import java.util.ArrayList;
import java.util.List;

public class WaystonesConfigData {
    public WorldGen worldGen = new WorldGen();

    public static class WorldGen {
        public int frequency;
        public List<String> dimensionAllowList = new ArrayList<>();
        public List<String> dimensionDenyList = new ArrayList<>();
    }
}
