// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_5321 (RegistryKey): only what the mod uses.
package net.minecraft;

public class class_5321 {
    public net.minecraft.class_2960 method_29177() { throw new UnsupportedOperationException(); }
}
