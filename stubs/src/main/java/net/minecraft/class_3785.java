// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_3785 (StructurePool): only what the mod uses.
package net.minecraft;

public class class_3785 {
    public static class class_3786 {
    }
}
