// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_6795 (HeightRangePlacementModifier): only what the mod uses.
package net.minecraft;

import it.unimi.dsi.fastutil.longs.LongArrayList;

public class class_6795 extends class_6797 {
    private final class_6122 field_35726;

    public class_6795(class_6122 height) {
        this.field_35726 = height;
    }

    public java.util.stream.Stream<class_2338> method_14452(class_5444 context, class_5819 random, class_2338 pos) { throw new UnsupportedOperationException(); }
}
