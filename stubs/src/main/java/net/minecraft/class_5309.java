// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_5309 (GenerationShapeConfig): only what the mod uses.
package net.minecraft;

/** Minimum Y and height in blocks; the cell sizes are in biome units of four blocks. */
public record class_5309(int comp_173, int comp_174, int comp_178, int comp_179) {
    public int method_39545() { return comp_179 << 2; }
    public int method_39546() { return comp_178 << 2; }

    /** The part of this shape inside the world's height limits, in whole cells. */
    public class_5309 method_42368(class_5539 world) {
        int cellHeight = method_39545();
        int minY = Math.max(comp_173, Math.floorDiv(world.method_31607() + cellHeight - 1, cellHeight) * cellHeight);
        int topY = Math.min(comp_173 + comp_174, Math.floorDiv(world.method_31600(), cellHeight) * cellHeight);
        return new class_5309(minY, Math.max(0, topY - minY), comp_178, comp_179);
    }
}
