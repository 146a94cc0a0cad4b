// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_7138 (NoiseConfig): only what the mod uses.
package net.minecraft;

public class class_7138 {
}
