// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_5742 (BiomeCoords): only what the mod uses.
package net.minecraft;

public class class_5742 {
    public static int method_33100(int arg0) { throw new UnsupportedOperationException(); }
}
