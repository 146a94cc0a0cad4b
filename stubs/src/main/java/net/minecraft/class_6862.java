// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_6862 (TagKey): only what the mod uses.
package net.minecraft;

public record class_6862(class_5321 comp_326, class_2960 comp_327) {
}
