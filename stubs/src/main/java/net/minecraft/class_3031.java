// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_3031 (Feature): only what the mod uses.
package net.minecraft;

public abstract class class_3031<FC> {
}
