// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_2826 (ChunkSection): only what the mod uses.
package net.minecraft;

public class class_2826 {
    private class_7522<class_6880<class_1959>> field_34556;
    /** Fills the section's 4x4x4 biome cells, starting at biome cell (x, y, z), from the resolver. */
    public void method_38291(class_6780 biomeResolver, class_6544.class_6552 climateSampler, int x, int y, int z) {
        class_2841<class_6880<class_1959>> biomes = this.field_34556.method_44350();
        for (int i = 0; i < 4; i++) {
            for (int j = 0; j < 4; j++) {
                for (int k = 0; k < 4; k++) {
                    biomes.method_35321(i, j, k, biomeResolver.method_38109(x + i, y + j, z + k, climateSampler));
                }
            }
        }
        this.field_34556 = biomes;
    }

    public short field_12877;
    public short field_12881;
    public net.minecraft.class_2680 method_12254(int arg0, int arg1, int arg2) { throw new UnsupportedOperationException(); }
    public net.minecraft.class_2680 method_16675(int arg0, int arg1, int arg2, net.minecraft.class_2680 arg3) { throw new UnsupportedOperationException(); }
    public boolean method_38292() { throw new UnsupportedOperationException(); }

    // J11: the biome container
    public class_2826(class_7522<class_6880<class_1959>> biomeContainer) {
        this.field_34556 = biomeContainer;
    }

    public class_6880<class_1959> method_38293(int x, int y, int z) {
        return this.field_34556.method_12321(x, y, z);
    }
}
