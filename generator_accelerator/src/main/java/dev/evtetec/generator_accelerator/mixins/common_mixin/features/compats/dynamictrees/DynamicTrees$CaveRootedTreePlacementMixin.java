/*
 * Replaces cave rooted tree placement with a fast path that ignores the incoming height and emits
 * one packed position per Poisson disc of the chunk holding the input column, each at y 0. The
 * number of outputs depends only on the disc list, so an empty list appends nothing and a full one
 * can append many.
 */
package dev.evtetec.generator_accelerator.mixins.common_mixin.features.compats.dynamictrees;

import com.ferreusveritas.dynamictrees.systems.poissondisc.PoissonDisc;
import com.ferreusveritas.dynamictrees.util.LevelContext;
import com.ferreusveritas.dynamictrees.worldgen.CaveRootedTreePlacement;
import com.ferreusveritas.dynamictrees.worldgen.DynamicTreeFeature;

import dev.evtetec.generator_accelerator.api.patches.GA$PlacementModifierExtension;

import it.unimi.dsi.fastutil.longs.LongArrayList;

import java.util.List;

import net.minecraft.class_1923;
import net.minecraft.class_2338;
import net.minecraft.class_5444;
import net.minecraft.class_5819;
import net.minecraft.class_6797;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(value = CaveRootedTreePlacement.class, remap = false)
public abstract class DynamicTrees$CaveRootedTreePlacementMixin extends class_6797 implements GA$PlacementModifierExtension {

    @Override
    public void generatePositionsFast(class_5444 context, class_5819 random, long packedPos, LongArrayList output) {
        // Dyski Poissona dla chunka zawierającego pozycję X, Z
        int x = class_2338.method_10061(packedPos);
        int z = class_2338.method_10083(packedPos);
        // Shifting by 4 floors the division by 16, so x 35 gives chunk 2 and x -1 gives chunk -1
        // rather than 0.
        class_1923 chunkPos = new class_1923(x >> 4, z >> 4);

        LevelContext levelContext = LevelContext.create(context.method_34383());
        List<PoissonDisc> discs = DynamicTreeFeature.DISC_PROVIDER.getPoissonDiscs(levelContext, chunkPos);

        for (int i = 0; i < discs.size(); i++) {
            PoissonDisc disc = discs.get(i);

            // Y ustawiamy na 0
            long finalPacked = class_2338.method_10064(disc.x, 0, disc.z);
            // Disc coordinates are used as given, not offset by the input x and z.
            output.add(finalPacked);
        }
    }
}
