// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_6502 (EmptyPaletteStorage): only what the mod uses.
package net.minecraft;

public class class_6502 implements class_6490 {
    public int method_15214(int pIndex, int pValue) { throw new UnsupportedOperationException(); }
    public void method_15210(int pIndex, int pValue) { throw new UnsupportedOperationException(); }
    public int method_15211(int pIndex) { throw new UnsupportedOperationException(); }

}
