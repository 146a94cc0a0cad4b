// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_6643 (CarvingMask): only what the mod uses.
package net.minecraft;

import java.util.BitSet;

/** One bit per block of a chunk: x in bits 0-3, z in bits 4-7, y above the bottom Y from bit 8. */
public class class_6643 {
    private final BitSet field_35050;
    private final int field_35049;

    public class_6643(int height, int bottomY) {
        this.field_35050 = new BitSet(256 * height);
        this.field_35049 = bottomY;
    }

    private int method_38869(int offsetX, int y, int offsetZ) {
        return offsetX & 15 | (offsetZ & 15) << 4 | (y - field_35049) << 8;
    }

    public void method_38865(int offsetX, int y, int offsetZ) {
        field_35050.set(method_38869(offsetX, y, offsetZ));
    }
}
