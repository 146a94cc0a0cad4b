// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_3784 (StructurePoolElement): only what the mod uses.
package net.minecraft;

public abstract class class_3784 {
    protected class_3784() {}
    protected class_3784(class_3785.class_3786 projection) {}
    public java.util.List method_16627(class_3485 manager, class_2338 pos, class_2470 rotation, class_5819 random) { throw new UnsupportedOperationException(); }
}
