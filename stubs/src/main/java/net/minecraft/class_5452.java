// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_5452 (CountMultilayerPlacementModifier): only what the mod uses.
package net.minecraft;

import it.unimi.dsi.fastutil.longs.LongArrayList;
import org.apache.commons.lang3.NotImplementedException;

public class class_5452 extends class_6797 {
    private final class_6017 field_35717;

    public class_5452(class_6017 count) {
        this.field_35717 = count;
    }

    /** Air or a fluid (water, lava): a block that a feature can stand in. */
    private static boolean method_30472(class_2680 blockState) {
        return blockState.method_26215() || !blockState.method_26227().method_15769();
    }

    public java.util.stream.Stream<class_2338> method_14452(class_5444 context, class_5819 random, class_2338 pos) { throw new UnsupportedOperationException(); }
}
