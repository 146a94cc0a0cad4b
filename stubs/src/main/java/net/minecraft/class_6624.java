// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_6624 (StructurePiecesList): only what the mod uses.
package net.minecraft;

import java.util.List;

public record class_6624(List<class_3443> comp_132) {
    public boolean method_38710(class_2338 pos) { throw new UnsupportedOperationException(); }
}
