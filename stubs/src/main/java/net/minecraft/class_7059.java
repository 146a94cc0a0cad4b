// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_7059 (StructureSet): only what the mod uses.
package net.minecraft;

public record class_7059(java.util.List<class_7059.class_7060> comp_510, class_6874 comp_511) {
    public record class_7060(class_6880<class_3195> comp_512, int comp_513) {
    }
}
