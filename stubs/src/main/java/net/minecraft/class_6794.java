// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_6794 (EnvironmentScanPlacementModifier): only what the mod uses.
package net.minecraft;

import it.unimi.dsi.fastutil.longs.LongArrayList;

public class class_6794 extends class_6797 {
    private class_6646 field_35723;
    private class_2350 field_35721;
    private int field_35724;
    private class_6646 field_35722;

    public java.util.stream.Stream<class_2338> method_14452(class_5444 context, class_5819 random, class_2338 pos) { throw new UnsupportedOperationException(); }
}
