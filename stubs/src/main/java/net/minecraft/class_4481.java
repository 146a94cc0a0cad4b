// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_4481 (BeehiveBlock): only what the mod uses.
package net.minecraft;

public class class_4481 extends class_2248 {
    public static final class_2753 field_20419 = class_2741.field_12481;
}
