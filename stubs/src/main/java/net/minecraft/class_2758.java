// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_2758 (IntProperty): only what the mod uses.
package net.minecraft;

public class class_2758 extends class_2769<Integer> {
}
