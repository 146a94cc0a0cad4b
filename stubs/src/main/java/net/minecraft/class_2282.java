// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_2282 (CocoaBlock): only what the mod uses.
package net.minecraft;

public class class_2282 extends class_2248 {
    public static net.minecraft.class_2758 field_10779;
    public static net.minecraft.class_2753 field_11177;
}
