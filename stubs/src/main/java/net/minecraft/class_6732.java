// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_6732 (RandomOffsetPlacementModifier): only what the mod uses.
package net.minecraft;

import it.unimi.dsi.fastutil.longs.LongArrayList;

public class class_6732 extends class_6797 {
    private final class_6017 field_35420;
    private final class_6017 field_35421;

    public class_6732(class_6017 spreadXz, class_6017 spreadY) {
        this.field_35420 = spreadXz;
        this.field_35421 = spreadY;
    }

    public java.util.stream.Stream<class_2338> method_14452(class_5444 context, class_5819 random, class_2338 pos) { throw new UnsupportedOperationException(); }
}
