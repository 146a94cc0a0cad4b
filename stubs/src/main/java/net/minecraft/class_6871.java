// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_6871 (ConcentricRingsStructurePlacement): only what the mod uses.
package net.minecraft;

public class class_6871 extends class_6874 {
}
