// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_2741 (Properties): only what the mod uses.
package net.minecraft;

public class class_2741 {
    public static net.minecraft.class_2758 field_12517;
    public static net.minecraft.class_2746 field_28716;
}
