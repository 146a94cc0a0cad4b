// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_3195 (Structure): only what the mod uses.
package net.minecraft;

public class class_3195 {
    public net.minecraft.class_6885 method_41607() { throw new UnsupportedOperationException(); }
}
