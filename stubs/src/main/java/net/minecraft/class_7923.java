// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_7923 (Registries): only what the mod uses.
package net.minecraft;

public class class_7923 {
    public static net.minecraft.class_7922 field_41177;
}
