// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_5000 (JigsawOrientation): only what the mod uses.
package net.minecraft;

public enum class_5000 {
    field_23391;
    public static net.minecraft.class_5000 method_26425(net.minecraft.class_2350 arg0, net.minecraft.class_2350 arg1) {
        // The stand-in has a single orientation, so every pair of directions maps to it.
        return field_23391;
    }
}
