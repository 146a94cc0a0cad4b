/*
 * Fast path for the carving-mask placement. It maps the incoming block position to its chunk and
 * asks the context for that chunk's mask of kind field_28935. The mask then appends its own
 * positions to the output, and the input y is not used.
 */
package dev.evtetec.generator_accelerator.mixins.common_mixin.features.place.placment;

import dev.evtetec.generator_accelerator.api.patches.GA$CarvingMaskExtension;
import dev.evtetec.generator_accelerator.api.patches.GA$PlacementModifierExtension;

import it.unimi.dsi.fastutil.longs.LongArrayList;

import net.minecraft.class_1923;
import net.minecraft.class_2338;
import net.minecraft.class_2893;
import net.minecraft.class_5444;
import net.minecraft.class_5819;
import net.minecraft.class_5851;
import net.minecraft.class_6643;
import net.minecraft.class_6797;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_5851.class)
public abstract class MixinCarvingMaskPlacement extends class_6797 implements GA$PlacementModifierExtension {

    @Shadow @Final private class_2893.class_2894 field_28935;

    @Override
    public void generatePositionsFast(class_5444 context, class_5819 random, long packedPos, LongArrayList output) {
        int bx = class_2338.method_10061(packedPos);
        int bz = class_2338.method_10083(packedPos);

        // The arithmetic shift rounds toward negative infinity, so bx = -1 gives chunk -1 and bx =
        // 17 gives chunk 1.
        class_1923 chunkPos = new class_1923(bx >> 4, bz >> 4);

        class_6643 mask = context.method_30459(chunkPos, this.field_28935);

        // With no mask, this input contributes no positions.
        if (mask != null) {
            ((GA$CarvingMaskExtension)mask).bts$addPositionsFast(chunkPos, output);
        }
    }
}
