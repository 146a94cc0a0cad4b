/*
 * Fills the 64 biome entries of a 4x4x4 region starting at x, y, z, resolving each cell with
 * biomeResolver. If every cell returns the same holder instance as the first, field_34556 is
 * replaced by a new class_2841 built from the old one's field_34559 and field_34561 with that
 * single holder. Otherwise the results go into a per-thread 64-slot buffer and are written by
 * palette id into the copy from method_44350, which then replaces field_34556.
 */
package dev.evtetec.generator_accelerator.mixins.common_mixin.biome;

import net.minecraft.class_1959;
import net.minecraft.class_2826;
import net.minecraft.class_2841;
import net.minecraft.class_6544;
import net.minecraft.class_6780;
import net.minecraft.class_6880;
import net.minecraft.class_7522;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;

@Mixin(class_2826.class)
public class MixinLevelChunkSection$optimize_biome_iteration {

    @Shadow
    private class_7522<class_6880<class_1959>> field_34556;

    @Unique
    private boolean rms$shouldCancelBiome(class_6880<class_1959> biome) {
        return false;
    }

    @Overwrite
    public void method_38291(class_6780 biomeResolver, class_6544.class_6552 climateSampler, int x, int y, int z) {
        class_6880<class_1959> firstBiome = biomeResolver.method_38109(x, y, z, climateSampler);

        if (rms$shouldCancelBiome(firstBiome)) {
            return;
        }

        boolean isUniform = true;

        class_6880<class_1959>[] buffer = null;
        // i packs the offsets as bits 0-1 for X, 2-3 for Z and 4-5 for Y; e.g. i 37 gives pX 1, pZ
        // 1, pY 2.
        for (int i = 1; i < 64; i++) {
            int pX = i & 3;
            int pZ = (i >> 2) & 3;
            int pY = i >> 4;

            class_6880<class_1959> biome = biomeResolver.method_38109(x + pX, y + pY, z + pZ, climateSampler);

            if (isUniform) {
                // This is an identity comparison, not equals.
                if (biome != firstBiome) {
                    isUniform = false;
                    buffer = BTS_BIOME_BUFFER.get();
                    buffer[0] = firstBiome;
                    // Every slot before i matched firstBiome, so those slots are backfilled;
                    // together with the writes for i through 63, all 64 slots are overwritten and
                    // no value from an earlier call survives.
                    for (int j = 1; j < i; j++) {
                        buffer[j] = firstBiome;
                    }
                    buffer[i] = biome;
                }
            } else {
                buffer[i] = biome;
            }
        }

        if (isUniform) {
            // This cast requires field_34556 to be a class_2841 at this point.
            class_2841<class_6880<class_1959>> biomeContainer = (class_2841<class_6880<class_1959>>) field_34556;
            field_34556 = new class_2841<>(biomeContainer.field_34559, firstBiome, biomeContainer.field_34561);
            return;
        }

        class_2841<class_6880<class_1959>> container = field_34556.method_44350();

        for (int i = 0; i < 64; i++) {
            // Slot i of the storage receives the palette id of buffer[i], so storage order follows
            // the same bit layout used above.
            int paletteId = container.field_34560.comp_119.method_12291(buffer[i]);
            container.field_34560.comp_118().method_15210(i, paletteId);
        }

        field_34556 = container;
    }


    /**
     * Being per thread keeps concurrent callers from writing into the same slots; the buffer is
     * reused across calls.
     */
    @Unique private static final ThreadLocal<class_6880<class_1959>[]> BTS_BIOME_BUFFER =
            ThreadLocal.withInitial(() -> new class_6880[64]);
}
