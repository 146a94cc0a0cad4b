/*
 * Replaces the placement entry method with a breadth-first pass over packed long positions. Two
 * per-thread pooled buffers take turns: each modifier reads every position in one and appends its
 * outputs to the other through generatePositionsFast, then the buffers swap. The feature is then
 * tried at every remaining position, and the result is true if any attempt succeeds.
 */
package dev.evtetec.generator_accelerator.mixins.common_mixin.features.place;

import dev.evtetec.generator_accelerator.api.patches.GA$PlacementModifierExtension;
import dev.evtetec.generator_accelerator.common.features.PrimitivePlacementPool;

import it.unimi.dsi.fastutil.longs.LongArrayList;

import java.util.List;

import net.minecraft.class_2338;
import net.minecraft.class_2975;
import net.minecraft.class_5444;
import net.minecraft.class_5819;
import net.minecraft.class_6796;
import net.minecraft.class_6797;
import net.minecraft.class_6880;

import org.apache.commons.lang3.mutable.MutableBoolean;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;

@Mixin(class_6796.class)
public class FastPlacedFeatureV2Mixin {

    @Shadow @Final private List<class_6797> comp_335;
    @Shadow @Final private class_6880<class_2975<?, ?>> comp_334;

    /**
     * One pool per thread, so concurrent generation threads never share buffers.
     */
    @Unique private static final ThreadLocal<PrimitivePlacementPool> LONG_BUFFERS =
            ThreadLocal.withInitial(PrimitivePlacementPool::new);

    @Overwrite
    public final boolean method_39648(class_5444 context, class_5819 random, class_2338 startPos) {

        PrimitivePlacementPool pool = LONG_BUFFERS.get();
        LongArrayList current = pool.acquire();
        LongArrayList next = pool.acquire();

        try {
            current.add(startPos.method_10063());

            for (int modIndex = 0; modIndex < this.comp_335.size(); modIndex++) {
                GA$PlacementModifierExtension modifier = GA$PlacementModifierExtension.get(this.comp_335.get(modIndex));
                // After a swap this buffer still holds the previous step's input, so it is emptied
                // before it takes new outputs.
                next.clear();

                // Once a step yields no positions, later modifiers and the feature are skipped and
                // the result is false.
                if (current.isEmpty()) return false;

                for (int i = 0; i < current.size(); i++) {
                    long packedPos = current.getLong(i);

                    modifier.generatePositionsFast(context, random, packedPos, next);
                }

                // swap buffers: the output of this modifier is the input of the next one
                LongArrayList temp = current;
                current = next;
                next = temp;
            }

            class_2975<?, ?> feature = this.comp_334.comp_349();
            MutableBoolean success = new MutableBoolean();
            // One mutable position is reused for every placement attempt.
            class_2338.class_2339 mPos = new class_2338.class_2339();

            for (int i = 0; i < current.size(); i++) {
                mPos.method_16363(current.getLong(i));
                if (feature.method_12862(context.method_34383(), context.method_39653(), random, mPos)) {
                    success.setTrue();
                }
            }

            return success.isTrue();

        } finally {
            // The two releases pair with the two acquires, and they also run on the early return
            // and on exceptions.
            pool.release();
            pool.release();
        }
    }
}
