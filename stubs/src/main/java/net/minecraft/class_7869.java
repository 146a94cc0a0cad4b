// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_7869 (StructurePlacementCalculator): only what the mod uses.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

public class class_7869 {
    private class_7869(class_7138 randomState, class_1966 biomeSource, long levelSeed, long concentricRingsSeed, List<class_6880<class_7059>> possibleStructureSets) {}
    protected CompletableFuture<List<class_1923>> method_46710(class_6880<class_7059> pStructureSet, class_6871 pPlacement) { throw new UnsupportedOperationException(); }
    private class_1966 field_40901;
    private Map<class_3195, List<class_6874>> field_40904;
    private Map<class_6871, CompletableFuture<List<class_1923>>> field_40905;
    private void method_46715() { throw new UnsupportedOperationException(); }

}
