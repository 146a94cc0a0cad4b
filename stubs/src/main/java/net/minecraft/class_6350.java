// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_6350 (AquiferSampler): only what the mod uses.
package net.minecraft;

public interface class_6350 {
    public interface class_6565 {
    }
}
