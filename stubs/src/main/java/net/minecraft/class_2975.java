// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_2975 (ConfiguredFeature): only what the mod uses.
package net.minecraft;

public record class_2975<FC, F extends class_3031<FC>>(class_3031 comp_332, class_3037 comp_333) {
    @SuppressWarnings("unchecked")
    public boolean method_12862(class_5281 world, class_2794 generator, class_5819 random, class_2338 pos) {
        return comp_332.method_40163(comp_333, world, generator, random, pos);
    }
}
