/*
 * Adds a fast path to class_6643 that visits only the set bits of its BitSet. Each bit becomes a
 * packed long from class_2338.method_10064, built from the chunk's start X/Z and the field_35049 Y
 * offset.
 */
package dev.evtetec.generator_accelerator.mixins.common_mixin;

import dev.evtetec.generator_accelerator.api.patches.GA$CarvingMaskExtension;

import it.unimi.dsi.fastutil.longs.LongArrayList;

import java.util.BitSet;

import net.minecraft.class_1923;
import net.minecraft.class_2338;
import net.minecraft.class_6643;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_6643.class)
public class MixinCarvingMask implements GA$CarvingMaskExtension {

    @Shadow @Final private BitSet field_35050;
    @Shadow @Final private int field_35049;

    @Override
    public void bts$addPositionsFast(class_1923 chunkPos, LongArrayList output) {
        int startX = chunkPos.method_8326();
        int startZ = chunkPos.method_8328();

        for (int i = field_35050.nextSetBit(0); i >= 0; i = field_35050.nextSetBit(i + 1)) {
            // Bit layout: the low 4 bits are x, the next 4 are z, and the rest are y above
            // field_35049. For example, i = 0x123 gives lx 3, lz 2 and ly 1 + field_35049.
            int lx = i & 15;
            int lz = (i >> 4) & 15;
            int ly = (i >> 8) + this.field_35049;

            output.add(class_2338.method_10064(startX + lx, ly, startZ + lz));
        }
    }
}
