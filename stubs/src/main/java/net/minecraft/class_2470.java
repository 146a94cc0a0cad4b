// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_2470 (BlockRotation): only what the mod uses.
package net.minecraft;

public enum class_2470 {
    field_11467, field_11463, field_11464, field_11465;
}
