// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_6874 (StructurePlacement): only what the mod uses.
package net.minecraft;

public abstract class class_6874 {
    private int field_37779;
}
