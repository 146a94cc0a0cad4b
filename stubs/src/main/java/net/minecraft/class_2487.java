// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_2487 (NbtCompound): only what the mod uses.
package net.minecraft;

public class class_2487 {
    public int method_10550(java.lang.String arg0) { throw new UnsupportedOperationException(); }
    public void method_10569(java.lang.String arg0, int arg1) { throw new UnsupportedOperationException(); }
    public void method_10582(java.lang.String arg0, java.lang.String arg1) { throw new UnsupportedOperationException(); }
}
