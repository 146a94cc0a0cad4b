// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_3748 (JigsawBlock): only what the mod uses.
package net.minecraft;

public class class_3748 extends class_2248 {
    public static final class_2754<class_5000> field_23262 = class_2754.method_11850("orientation", class_5000.class);
}
