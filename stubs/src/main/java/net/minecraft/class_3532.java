// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_3532 (MathHelper): only what the mod uses.
package net.minecraft;

public class class_3532 {
    public static double method_15350(double value, double min, double max) { return value < min ? min : Math.min(value, max); }
    public static int method_32751(class_5819 random, int min, int max) {
        return min + random.method_43048(max - min + 1);
    }
}
