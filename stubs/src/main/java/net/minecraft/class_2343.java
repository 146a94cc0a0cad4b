// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_2343 (BlockEntityProvider): only what the mod uses.
package net.minecraft;

public interface class_2343 {
    default net.minecraft.class_2586 method_10123(net.minecraft.class_2338 pos, net.minecraft.class_2680 state) { throw new UnsupportedOperationException(); }
}
