// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_2975 (ConfiguredFeature): only what the mod uses.
package net.minecraft;

public record class_2975<FC, F extends class_3031<FC>>(net.minecraft.class_3031 comp_332, net.minecraft.class_3037 comp_333) {
    @SuppressWarnings("unchecked")
    public boolean method_12862(net.minecraft.class_5281 arg0, net.minecraft.class_2794 arg1, net.minecraft.class_5819 arg2, net.minecraft.class_2338 arg3) {
        return comp_332.method_40163(comp_333, arg0, arg1, arg2, arg3);
    }
}
