// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_2680 (BlockState): only what the mod uses.
package net.minecraft;

public class class_2680 {
    public java.lang.Object method_11657(net.minecraft.class_2769 arg0, java.lang.Comparable arg1) { throw new UnsupportedOperationException(); }
    public net.minecraft.class_2680 method_26185(net.minecraft.class_2415 arg0) { throw new UnsupportedOperationException(); }
    public net.minecraft.class_2680 method_26186(net.minecraft.class_2470 arg0) { throw new UnsupportedOperationException(); }
    public net.minecraft.class_2248 method_26204() { throw new UnsupportedOperationException(); }
    public boolean method_26215() { throw new UnsupportedOperationException(); }
    public net.minecraft.class_3610 method_26227() { throw new UnsupportedOperationException(); }
    public boolean method_27852(net.minecraft.class_2248 arg0) { throw new UnsupportedOperationException(); }
    public boolean method_28498(net.minecraft.class_2769 arg0) { throw new UnsupportedOperationException(); }
    public boolean method_31709() { throw new UnsupportedOperationException(); }
}
