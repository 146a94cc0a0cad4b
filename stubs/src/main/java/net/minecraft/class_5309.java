// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_5309 (GenerationShapeConfig): only what the mod uses.
package net.minecraft;

public record class_5309(int comp_173, int comp_174, int comp_178, int comp_179) {
    public int method_39545() { throw new UnsupportedOperationException(); }
    public int method_39546() { throw new UnsupportedOperationException(); }
    public net.minecraft.class_5309 method_42368(net.minecraft.class_5539 arg0) { throw new UnsupportedOperationException(); }
}
