// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_4538 (WorldView): only what the mod uses.
package net.minecraft;

public interface class_4538 extends class_5539 {
    class_2791 method_8392(int chunkX, int chunkZ);

    class_2680 method_8320(class_2338 pos);

    /** The Y just above the column's highest block that the heightmap type counts. */
    default int method_8624(class_2902.class_2903 heightmap, int x, int z) {
        return this.method_8392(x >> 4, z >> 4).method_12032(heightmap).method_12603(x & 15, z & 15);
    }

    default class_2791 method_22350(class_2338 pos) {
        return this.method_8392(pos.method_10263() >> 4, pos.method_10260() >> 4);
    }
}
