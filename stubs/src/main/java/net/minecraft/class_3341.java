// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_3341 (BlockBox): only what the mod uses.
package net.minecraft;

public class class_3341 {
    public boolean method_14662(net.minecraft.class_2382 arg0) { throw new UnsupportedOperationException(); }
    public int method_35415() { throw new UnsupportedOperationException(); }
    public int method_35416() { throw new UnsupportedOperationException(); }
    public int method_35417() { throw new UnsupportedOperationException(); }
    public int method_35418() { throw new UnsupportedOperationException(); }
    public int method_35419() { throw new UnsupportedOperationException(); }
    public int method_35420() { throw new UnsupportedOperationException(); }
}
