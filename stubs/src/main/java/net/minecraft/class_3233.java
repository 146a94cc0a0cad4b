// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_3233 (ChunkRegion): only what the mod uses.
package net.minecraft;

public class class_3233 implements class_5281 {
    public boolean method_37368(class_2338 pos) { throw new UnsupportedOperationException(); }

    public boolean method_30092(class_2338 pos, class_2680 state, int flags, int maxUpdateDepth) {
        return this.method_22350(pos).method_12010(pos, state, false) != null;
    }

    public class_2791 method_8392(int chunkX, int chunkZ) { throw new UnsupportedOperationException(); }

    // J12: the chunk the region is centred on
    public class_2791 field_28557;

    public class_1923 method_33561() { return this.field_28557.method_12004(); }
}
