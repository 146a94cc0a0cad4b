// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_3443 (StructurePiece): only what the mod uses.
package net.minecraft;

import java.util.Set;

public class class_3443 {
    private class_2415 field_15310;
    private class_2470 field_15313;
    private static Set<class_2248> field_15311;
    protected boolean method_33780(class_4538 world, int x, int y, int z, class_3341 boundingBox) { throw new UnsupportedOperationException(); }
    protected int method_14924(int y) { throw new UnsupportedOperationException(); }
    protected int method_14941(int x, int z) { throw new UnsupportedOperationException(); }
    protected int method_14928(int x, int z) { throw new UnsupportedOperationException(); }
    public void method_14917(class_5281 worldGenLevel, class_2680 in_blockState, int x, int y, int z, class_3341 boundingBox) { throw new UnsupportedOperationException(); }

    public net.minecraft.class_3341 method_14935() { throw new UnsupportedOperationException(); }
}
