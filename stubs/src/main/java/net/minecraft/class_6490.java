// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_6490 (PaletteStorage): only what the mod uses.
package net.minecraft;

public interface class_6490 {
    void method_15210(int index, int value);

    int method_15211(int index);

    int method_15215();

    class_6490 method_39939();
}
