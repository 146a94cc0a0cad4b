// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_5284 (ChunkGeneratorSettings): only what the mod uses.
package net.minecraft;

public record class_5284(class_5309 comp_474, class_2680 comp_475, class_2680 comp_476, class_6953 comp_477, class_6686.class_6708 comp_478, java.util.List comp_538, int comp_479, boolean comp_480, boolean comp_481, boolean comp_482, boolean comp_483) {
}
