// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_7922 (DefaultedRegistry): only what the mod uses.
package net.minecraft;

public interface class_7922 {
    class_2960 method_10221(Object value);
}
