// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_4076 (ChunkSectionPos): only what the mod uses.
package net.minecraft;

public class class_4076 extends class_2382 {
    public class_4076(int x, int y, int z) {
        super(x, y, z);
    }

    public int method_18674() { return x; }
    public int method_18687() { return z; }
}
