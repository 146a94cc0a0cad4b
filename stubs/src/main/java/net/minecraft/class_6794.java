// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_6794 (EnvironmentScanPlacementModifier): only what the mod uses.
package net.minecraft;

import it.unimi.dsi.fastutil.longs.LongArrayList;

public class class_6794 extends class_6797 {
    private final class_6646 field_35723;
    private final class_2350 field_35721;
    private final int field_35724;
    private final class_6646 field_35722;

    public class_6794(class_2350 direction, class_6646 targetPredicate, class_6646 allowedSearchPredicate, int maxSteps) {
        this.field_35721 = direction;
        this.field_35722 = targetPredicate;
        this.field_35723 = allowedSearchPredicate;
        this.field_35724 = maxSteps;
    }

    /**
     * This stub throws; the game scans from pos for a block matching the target.
     */
    public java.util.stream.Stream<class_2338> method_14452(class_5444 context, class_5819 random, class_2338 pos) { throw new UnsupportedOperationException(); }
}
