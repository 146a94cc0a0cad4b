/*
 * Mixin into class_7869 that copies the constructor's structure-set list into an array and
 * replaces method_46715 so it walks that array. The replacement reads the biome set from
 * field_40901 once. For each structure whose biome stream hits that set, it records the owning
 * set's comp_511 value in field_40904. For sets with a matched structure whose comp_511 is a
 * class_6871, it starts the method_46710 future and stores it in field_40905. The array is only
 * filled by bts$init, so method_46715 needs construction to have returned.
 */
package dev.evtetec.generator_accelerator.mixins.common_mixin.structures;

import dev.evtetec.generator_accelerator.api.patches.GA$ChunkGeneratorStructureStateExtern;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.class_6880;
import net.minecraft.class_1923;
import net.minecraft.class_1959;
import net.minecraft.class_1966;
import net.minecraft.class_7869;
import net.minecraft.class_7138;
import net.minecraft.class_3195;
import net.minecraft.class_7059;
import net.minecraft.class_6871;
import net.minecraft.class_6874;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_7869.class)
public abstract class MixinChunkGeneratorStructureState implements GA$ChunkGeneratorStructureStateExtern {

    @Shadow
    protected abstract CompletableFuture<List<class_1923>> method_46710(class_6880<class_7059> pStructureSet, class_6871 pPlacement);

    @Shadow @Final private class_1966 field_40901;

    @Shadow @Final private Map<class_3195, List<class_6874>> field_40904;

    @Shadow @Final private Map<class_6871, CompletableFuture<List<class_1923>>> field_40905;
    /**
     * Separate array taken when the constructor returns; later changes to that list are not
     * reflected here.
     */
    @Unique private class_6880<class_7059>[] bts$possibleStructureSets;

    @Inject(
            method = "<init>",
            at = @At("RETURN")
    )
    public void bts$init(class_7138 pRandomState, class_1966 pBiomeSource, long pLevelSeed, long pConcentricRingsSeed, List<class_6880<class_7059>> pPossibleStructureSets, CallbackInfo ci){
        // An empty list gives a zero-length array, so method_46715 then records nothing.
        bts$possibleStructureSets = pPossibleStructureSets.toArray(class_6880[]::new);
    }

    @Override
    public class_6880<class_7059>[] getPossibleStructureSetsArray() {
        return bts$possibleStructureSets;
    }

    @Overwrite
    private void method_46715() {
        // Fetched once before the loop and shared by every structure check below.
        Set<class_6880<class_1959>> possibleBiomes = this.field_40901.method_28443();

        // Iterates the cached array instead of the original list
        var holders = getPossibleStructureSetsArray();
        for (int i = 0; i < holders.length; i++) {
            class_6880<class_7059> holder = holders[i];

            class_7059 structureSet = holder.comp_349();
            boolean anyMatched = false;

            for(class_7059.class_7060 entry : structureSet.comp_510()) {
                class_3195 structure = entry.comp_512().comp_349();
                // A structure counts when any element of its method_40239 stream is in
                // possibleBiomes; anyMatch stops at the first hit.
                if (structure.method_41607().method_40239().anyMatch(possibleBiomes::contains)) {
                    // computeIfAbsent creates the list on a structure's first match. A structure
                    // found in two sets gets both comp_511 values in array order, e.g. sets A then
                    // B give [A's, B's].
                    this.field_40904.computeIfAbsent(structure, (key) -> new ArrayList<>()).add(structureSet.comp_511());
                    anyMatched = true;
                }
            }

            // Sets with no matching structure start no future, and the pattern match skips any
            // comp_511 that is not a class_6871.
            if (anyMatched && structureSet.comp_511() instanceof class_6871 concentricRings) {
                // put replaces an earlier future if two sets share the same class_6871 instance.
                this.field_40905.put(concentricRings, this.method_46710(holder, concentricRings));
            }
        }
    }
}
