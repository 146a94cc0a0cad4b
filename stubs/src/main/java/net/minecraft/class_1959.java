// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_1959 (Biome): only what the mod uses.
package net.minecraft;

public class class_1959 {
}
