// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_3780 (JigsawJunction): only what the mod uses.
package net.minecraft;

public class class_3780 {
    public int method_16609() { throw new UnsupportedOperationException(); }
    public int method_16610() { throw new UnsupportedOperationException(); }
    public int method_16611() { throw new UnsupportedOperationException(); }
}
