// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_3037 (FeatureConfig): only what the mod uses.
package net.minecraft;

public interface class_3037 {
}
