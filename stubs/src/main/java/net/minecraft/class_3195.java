// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_3195 (Structure): only what the mod uses.
package net.minecraft;

public class class_3195 {
    private final class_6885<class_1959> biomes;

    public class_3195(class_6885<class_1959> biomes) {
        this.biomes = biomes;
    }

    public class_6885 method_41607() {
        return biomes;
    }
}
