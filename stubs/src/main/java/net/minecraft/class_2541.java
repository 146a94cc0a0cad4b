// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_2541 (VineBlock): only what the mod uses.
package net.minecraft;

public class class_2541 extends class_2248 {
    public static final class_2746 field_11696 = class_2746.method_11825("west");
    public static final class_2746 field_11699 = class_2746.method_11825("south");
    public static final class_2746 field_11702 = class_2746.method_11825("east");
    public static final class_2746 field_11706 = class_2746.method_11825("north");
}
