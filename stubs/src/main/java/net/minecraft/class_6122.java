// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_6122 (HeightProvider): only what the mod uses.
package net.minecraft;

public abstract class class_6122 {
    public abstract int method_35391(class_5819 random, class_5868 context);
}
