// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_2826 (ChunkSection): only what the mod uses.
package net.minecraft;

public class class_2826 {
    private class_7522<class_6880<class_1959>> field_34556;
    public void method_38291(class_6780 biomeResolver, class_6544.class_6552 climateSampler, int x, int y, int z) { throw new UnsupportedOperationException(); }

    public short field_12877;
    public short field_12881;
    public net.minecraft.class_2680 method_12254(int arg0, int arg1, int arg2) { throw new UnsupportedOperationException(); }
    public net.minecraft.class_2680 method_16675(int arg0, int arg1, int arg2, net.minecraft.class_2680 arg3) { throw new UnsupportedOperationException(); }
    public boolean method_38292() { throw new UnsupportedOperationException(); }
}
