// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_5925 (HeightmapPlacementModifier): only what the mod uses.
package net.minecraft;

import it.unimi.dsi.fastutil.longs.LongArrayList;

public class class_5925 extends class_6797 {
    private final class_2902.class_2903 field_29266;

    public class_5925(class_2902.class_2903 heightmap) {
        this.field_29266 = heightmap;
    }

    public java.util.stream.Stream<class_2338> method_14452(class_5444 context, class_5819 random, class_2338 pos) { throw new UnsupportedOperationException(); }
}
