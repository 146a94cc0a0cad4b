// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_5452 (CountMultilayerPlacementModifier): only what the mod uses.
package net.minecraft;

import it.unimi.dsi.fastutil.longs.LongArrayList;
import org.apache.commons.lang3.NotImplementedException;

public class class_5452 extends class_6797 {
    private class_6017 field_35717;
    private static boolean method_30472(class_2680 blockState) { throw new UnsupportedOperationException(); }

    public java.util.stream.Stream<class_2338> method_14452(class_5444 context, class_5819 random, class_2338 pos) { throw new UnsupportedOperationException(); }
}
