// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_6748 (Blender): only what the mod uses.
package net.minecraft;

public class class_6748 {
    public static class_6748 method_39342(class_3233 worldGenRegion) { throw new UnsupportedOperationException(); }

    public static net.minecraft.class_6748 method_39336() { throw new UnsupportedOperationException(); }
}
