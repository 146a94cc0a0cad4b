// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_3492 (StructurePlacementData): only what the mod uses.
package net.minecraft;

public class class_3492 {
    public net.minecraft.class_3492 method_15123(net.minecraft.class_2470 arg0) { throw new UnsupportedOperationException(); }
}
