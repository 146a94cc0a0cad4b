// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_5873 (CarverContext): only what the mod uses.
package net.minecraft;

public class class_5873 {
    public net.minecraft.class_5455 method_39115() { throw new UnsupportedOperationException(); }
    public net.minecraft.class_7138 method_41570() { throw new UnsupportedOperationException(); }
}
