// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_7924 (RegistryKeys): only what the mod uses.
package net.minecraft;

public class class_7924 {
    public static class_5321 field_41236;
}
