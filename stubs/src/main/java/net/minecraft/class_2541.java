// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_2541 (VineBlock): only what the mod uses.
package net.minecraft;

public class class_2541 extends class_2248 {
    public static net.minecraft.class_2746 field_11696;
    public static net.minecraft.class_2746 field_11699;
    public static net.minecraft.class_2746 field_11702;
    public static net.minecraft.class_2746 field_11706;
}
