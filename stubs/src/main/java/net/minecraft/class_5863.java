// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_5863 (FloatProvider): only what the mod uses.
package net.minecraft;

public abstract class class_5863 {
    public float method_33920(class_5819 random) { throw new UnsupportedOperationException(); }
}
