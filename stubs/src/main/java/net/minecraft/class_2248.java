// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_2248 (Block): only what the mod uses.
package net.minecraft;

public class class_2248 {
    public net.minecraft.class_2680 method_9564() { throw new UnsupportedOperationException(); }
}
