// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_32 (LevelStorage): only what the mod uses.
package net.minecraft;

public class class_32 {
    public static class class_5143 {
    }
}
