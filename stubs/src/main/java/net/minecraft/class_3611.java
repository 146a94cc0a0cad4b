// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_3611 (Fluid): only what the mod uses.
package net.minecraft;

public interface class_3611 {
}
