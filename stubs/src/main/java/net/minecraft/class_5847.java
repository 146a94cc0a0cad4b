// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_5847 (StructureTerrainAdaptation): only what the mod uses.
package net.minecraft;

public enum class_5847 {
    field_28922, field_28923, field_38431, field_38432;
}
