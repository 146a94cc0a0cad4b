// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_3748 (JigsawBlock): only what the mod uses.
package net.minecraft;

public class class_3748 extends class_2248 {
    public static net.minecraft.class_2754 field_23262;
}
