// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_4966 (VerticalBlockSample): only what the mod uses.
package net.minecraft;

public class class_4966 {
    public class_4966(int arg0, net.minecraft.class_2680[] arg1) {}
}
