// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_5851 (CarvingMaskPlacementModifier): only what the mod uses.
package net.minecraft;

import it.unimi.dsi.fastutil.longs.LongArrayList;

public class class_5851 extends class_6797 {
    private final class_2893.class_2894 field_28935;

    public class_5851(class_2893.class_2894 step) {
        this.field_28935 = step;
    }

    public java.util.stream.Stream<class_2338> method_14452(class_5444 context, class_5819 random, class_2338 pos) { throw new UnsupportedOperationException(); }
}
