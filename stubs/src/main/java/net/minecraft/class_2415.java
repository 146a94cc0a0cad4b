// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_2415 (BlockMirror): only what the mod uses.
package net.minecraft;

public enum class_2415 {
    field_11302, field_11300, field_11301;
}
