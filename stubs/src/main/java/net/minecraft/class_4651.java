// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_4651 (BlockStateProvider): only what the mod uses.
package net.minecraft;

public abstract class class_4651 {
    public abstract class_2680 method_23455(class_5819 random, class_2338 pos);
}
