package dev.evtetec.generator_accelerator.mixins.common_mixin.structures;

import dev.evtetec.generator_accelerator.api.patches.GA$ChunkGeneratorStructureStateExtern;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.Holder;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.chunk.ChunkGeneratorStructureState;
import net.minecraft.world.level.levelgen.RandomState;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureSet;
import net.minecraft.world.level.levelgen.structure.placement.ConcentricRingsStructurePlacement;
import net.minecraft.world.level.levelgen.structure.placement.StructurePlacement;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ChunkGeneratorStructureState.class)
public abstract class MixinChunkGeneratorStructureState implements GA$ChunkGeneratorStructureStateExtern {

    @Shadow
    protected abstract CompletableFuture<List<ChunkPos>> m_255294_(Holder<StructureSet> pStructureSet, ConcentricRingsStructurePlacement pPlacement);

    @Shadow @Final private BiomeSource f_254681_;

    @Shadow @Final private Map<Structure, List<StructurePlacement>> f_254729_;

    @Shadow @Final private Map<ConcentricRingsStructurePlacement, CompletableFuture<List<ChunkPos>>> f_254674_;
    /**
     * Set once when the constructor returns and null before that, so nothing may read it during
     * construction.
     */
    @Unique private Holder<StructureSet>[] bts$possibleStructureSets;

    @Inject(
            method = "<init>",
            at = @At("RETURN")
    )
    public void bts$init(RandomState pRandomState, BiomeSource pBiomeSource, long pLevelSeed, long pConcentricRingsSeed, List<Holder<StructureSet>> pPossibleStructureSets, CallbackInfo ci){
        // toArray copies the list, so later changes to the list passed to the constructor never
        // reach this array.
        bts$possibleStructureSets = pPossibleStructureSets.toArray(Holder[]::new);
    }

    @Override
    public Holder<StructureSet>[] getPossibleStructureSetsArray() {
        return bts$possibleStructureSets;
    }

    /**
     * Replaces the whole original body, so another mixin that injects into this method will
     * conflict with it.
     */
    @Overwrite
    private void m_255138_() {
        // Fetched once before the loop and reused for every structure check.
        Set<Holder<Biome>> set = this.f_254681_.m_207840_();

        // Iterates the cached array instead of the original list
        var holders = getPossibleStructureSetsArray();
        for (int i = 0; i < holders.length; i++) {
            Holder<StructureSet> holder = holders[i];

            StructureSet structureset = holder.m_203334_();
            boolean flag = false;

            for(StructureSet.StructureSelectionEntry structureset$structureselectionentry : structureset.f_210003_()) {
                Structure structure = structureset$structureselectionentry.f_210026_().m_203334_();
                if (structure.m_226559_().m_203614_().anyMatch(set::contains)) {
                    // A structure found in several sets gets one placement entry per matching set;
                    // computeIfAbsent creates the list only on the first match.
                    this.f_254729_.computeIfAbsent(structure, (key) -> new ArrayList<>()).add(structureset.f_210004_());
                    flag = true;
                }
            }

            // A placement is registered only if at least one of its set's structures matched. put
            // replaces any earlier future stored under an equal placement key.
            if (flag && structureset.f_210004_() instanceof ConcentricRingsStructurePlacement concentricringsstructureplacement) {
                this.f_254674_.put(concentricringsstructureplacement, this.m_255294_(holder, concentricringsstructureplacement));
            }
        }
    }
}
