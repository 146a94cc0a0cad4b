/*
 * Fast path for the count-on-every-layer placement. Each pass draws a sample count from
 * field_35717 and, for each sample, a random column offset from the input x and z. It starts at
 * that column's field_13197 heightmap and searches down for the layer-th ground surface. Passes
 * repeat with layer one higher until a pass finds no surface in any sample.
 */
package dev.evtetec.generator_accelerator.mixins.common_mixin.features.place.placment;

import dev.evtetec.generator_accelerator.api.patches.GA$PlacementModifierExtension;

import it.unimi.dsi.fastutil.longs.LongArrayList;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2902;
import net.minecraft.class_5444;
import net.minecraft.class_5452;
import net.minecraft.class_5819;
import net.minecraft.class_6017;
import net.minecraft.class_6797;

import org.apache.commons.lang3.NotImplementedException;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;

@Mixin(class_5452.class)
public abstract class MixinCountOnEveryLayerPlacement extends class_6797 implements GA$PlacementModifierExtension {

    @Shadow @Final private class_6017 field_35717;

    /**
     * Calls resolve to the target class's own static method, and this body exists only so the
     * class compiles.
     */
    @Shadow private static boolean method_30472(class_2680 blockState) {
        throw new NotImplementedException();
    }

    @Override
    public void generatePositionsFast(class_5444 context, class_5819 random, long packedPos, LongArrayList output) {
        int startX = class_2338.method_10061(packedPos);
        int startZ = class_2338.method_10083(packedPos);
        class_2338.class_2339 mPos = new class_2338.class_2339();
        int layer = 0;
        boolean foundOnLayer;

        do {
            foundOnLayer = false;
            // Both the sample count and the columns are redrawn on every pass, so each layer
            // probes different columns.
            int samples = this.field_35717.method_35008(random);
            for (int j = 0; j < samples; j++) {
                int x = random.method_43048(16) + startX;
                int z = random.method_43048(16) + startZ;
                int y = context.method_30460(class_2902.class_2903.field_13197, x, z);

                // Example: layer 0 yields the top surface found below y, and layer 1 the next
                // surface beneath it.
                int targetY = this.bts$findOnGroundYPositionFast(context, x, y, z, layer, mPos);
                if (targetY != Integer.MAX_VALUE) {
                    output.add(class_2338.method_10064(x, targetY, z));
                    foundOnLayer = true;
                }
            }
            layer++;
        } while (foundOnLayer);
    }

    /** Returns the Y of the {@code targetCount}-th ground surface below {@code y}, or {@link Integer#MAX_VALUE} if none. */
    @Unique
    private static int bts$findOnGroundYPositionFast(class_5444 context, int x, int y, int z, int targetCount, class_2338.class_2339 mPos) {
        mPos.method_10103(x, y, z);

        int currentCount = 0;
        class_2680 currentState = context.method_30461(mPos);

        // The loop stops one above method_33868(), so currentY - 1 never drops below it.
        for (int currentY = y; currentY >= context.method_33868() + 1; --currentY) {
            mPos.method_33098(currentY - 1);
            class_2680 nextState = context.method_30461(mPos);
            // A surface is where the block at currentY passes method_30472, the block below fails
            // it, and the block below is not field_9987.
            if (!method_30472(nextState) && method_30472(currentState) && !nextState.method_27852(class_2246.field_9987)) {
                if (currentCount == targetCount) {
                    // This equals currentY, the passing block just above the boundary.
                    return mPos.method_10264() + 1;
                }

                ++currentCount;
            }

            currentState = nextState;
        }

        return Integer.MAX_VALUE;

    }
}
