// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_7869 (StructurePlacementCalculator): only what the mod uses.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Stream;

public class class_7869 {
    private final class_7138 field_40900;
    private final class_1966 field_40901;
    private final long field_40902;
    private final long field_40903;
    private final Map<class_3195, List<class_6874>> field_40904 = new HashMap<>();
    private final Map<class_6871, CompletableFuture<List<class_1923>>> field_40905 = new HashMap<>();
    private boolean field_40906;

    private class_7869(class_7138 randomState, class_1966 biomeSource, long levelSeed, long concentricRingsSeed, List<class_6880<class_7059>> possibleStructureSets) {
        this.field_40900 = randomState;
        this.field_40901 = biomeSource;
        this.field_40902 = levelSeed;
        this.field_40903 = concentricRingsSeed;
    }

    public static class_7869 method_46703(class_7138 noiseConfig, long seed, class_1966 biomeSource, Stream<class_6880<class_7059>> structureSets) {
        return new class_7869(noiseConfig, biomeSource, seed, 0L, structureSets.toList());
    }

    /** Placements of the structure, worked out on first use. */
    public List<class_6874> method_46708(class_6880<class_3195> structure) {
        method_46712();
        return field_40904.getOrDefault(structure.comp_349(), List.of());
    }

    /** The ring positions of a concentric-rings placement, or null when it was not started. */
    public List<class_1923> method_46707(class_6871 placement) {
        method_46712();
        CompletableFuture<List<class_1923>> positions = field_40905.get(placement);
        return positions == null ? null : positions.join();
    }

    private void method_46712() {
        if (!field_40906) {
            method_46715();
            field_40906 = true;
        }
    }

    /**
     * One ring: the placement's count of chunk positions, spaced evenly in angle at its distance (in
     * chunks) from the origin, starting from an angle drawn from the concentric-rings seed.
     */
    protected CompletableFuture<List<class_1923>> method_46710(class_6880<class_7059> pStructureSet, class_6871 pPlacement) {
        return CompletableFuture.supplyAsync(() -> {
            class_5819 random = class_5819.method_43049(field_40903);
            double start = random.method_43057() * Math.PI * 2.0;
            List<class_1923> positions = new ArrayList<>();
            for (int i = 0; i < pPlacement.method_41630(); i++) {
                double angle = start + Math.PI * 2.0 * i / pPlacement.method_41630();
                positions.add(new class_1923((int) Math.round(Math.cos(angle) * pPlacement.method_41627()), (int) Math.round(Math.sin(angle) * pPlacement.method_41627())));
            }
            return positions;
        });
    }

    private void method_46715() { throw new UnsupportedOperationException(); }
}
