// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_2893 (GenerationStep): only what the mod uses.
package net.minecraft;

public class class_2893 {
    public enum class_2894 {
        field_13169, field_13166;
    }
}
