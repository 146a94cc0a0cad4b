// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_5444 (FeaturePlacementContext): only what the mod uses.
package net.minecraft;

public class class_5444 extends class_5868 {
    public net.minecraft.class_6643 method_30459(net.minecraft.class_1923 arg0, net.minecraft.class_2893.class_2894 arg1) { throw new UnsupportedOperationException(); }
    public int method_30460(net.minecraft.class_2902.class_2903 arg0, int arg1, int arg2) { throw new UnsupportedOperationException(); }
    public net.minecraft.class_2680 method_30461(net.minecraft.class_2338 arg0) { throw new UnsupportedOperationException(); }
    public int method_30462() { throw new UnsupportedOperationException(); }
    public int method_33868() { throw new UnsupportedOperationException(); }
    public net.minecraft.class_5281 method_34383() { throw new UnsupportedOperationException(); }
    public net.minecraft.class_2794 method_39653() { throw new UnsupportedOperationException(); }
}
