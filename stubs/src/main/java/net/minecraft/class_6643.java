// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_6643 (CarvingMask): only what the mod uses.
package net.minecraft;

import it.unimi.dsi.fastutil.longs.LongArrayList;
import java.util.BitSet;

public class class_6643 {
    private BitSet field_35050;
    private int field_35049;

}
