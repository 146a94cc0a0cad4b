// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_6017 (IntProvider): only what the mod uses.
package net.minecraft;

public abstract class class_6017 {
    public abstract int method_35008(class_5819 random);
}
