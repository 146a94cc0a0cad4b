// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_2874 (DimensionType): only what the mod uses.
package net.minecraft;

public record class_2874(java.util.OptionalLong comp_641, boolean comp_642, boolean comp_643, boolean comp_644, boolean comp_645, double comp_646, boolean comp_648, boolean comp_649, int comp_651, int comp_652, int comp_653, class_6862 comp_654, class_2960 comp_655, float comp_656, class_2874.class_7512 comp_847) {
    public record class_7512(boolean comp_848, boolean comp_849, class_6017 comp_850, int comp_851) {
    }
}
