// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_2282 (CocoaBlock): only what the mod uses.
package net.minecraft;

public class class_2282 extends class_2248 {
    public static final class_2758 field_10779 = class_2758.method_11867("age", 0, 2);
    public static final class_2753 field_11177 = class_2741.field_12481;
}
