// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_2591 (BlockEntityType): only what the mod uses.
package net.minecraft;

public class class_2591<T extends class_2586> {
    public static final class_2591<class_4482> field_20431 = new class_2591<>();
}
