// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_1299 (EntityType): only what the mod uses.
package net.minecraft;

public class class_1299<T> {
    public static final class_1299<Object> field_20346 = new class_1299<>();
}
