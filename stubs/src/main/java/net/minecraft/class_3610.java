// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_3610 (FluidState): only what the mod uses.
package net.minecraft;

public class class_3610 {
    public boolean method_15769() {
        return true;
    }
    public net.minecraft.class_3611 method_15772() { throw new UnsupportedOperationException(); }
}
