// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_2741 (Properties): only what the mod uses.
package net.minecraft;

public class class_2741 {
    public static final class_2753 field_12481 = class_2753.method_11845("facing",
            class_2350.field_11043, class_2350.field_11034, class_2350.field_11035, class_2350.field_11039);
    public static final class_2758 field_12517 = class_2758.method_11867("age", 0, 25);
    public static final class_2746 field_28716 = class_2746.method_11825("berries");
}
