// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_3218 (ServerWorld): only what the mod uses.
package net.minecraft;

public class class_3218 {
    public net.minecraft.class_5321 method_27983() { throw new UnsupportedOperationException(); }
    public net.minecraft.class_6880 method_40134() { throw new UnsupportedOperationException(); }
}
