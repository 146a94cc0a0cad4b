// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_5857 (AbstractCountPlacementModifier): only what the mod uses.
package net.minecraft;

public abstract class class_5857 extends class_6797 {
    public int method_14452(net.minecraft.class_5819 arg0, net.minecraft.class_2338 arg1) { throw new UnsupportedOperationException(); }
}
