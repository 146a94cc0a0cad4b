// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_2343 (BlockEntityProvider): only what the mod uses.
package net.minecraft;

public interface class_2343 {
    default class_2586 method_10123(class_2338 pos, class_2680 state) { throw new UnsupportedOperationException(); }
}
