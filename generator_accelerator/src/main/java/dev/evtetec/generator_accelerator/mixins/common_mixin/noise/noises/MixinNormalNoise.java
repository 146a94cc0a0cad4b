/*
 * Gives class_5216 a ColumnNoiseFiller. fillColumn samples the shadowed method_27406 down one
 * block column, with X and Z held fixed, and writes count values for the Ys from startY upward.
 */
package dev.evtetec.generator_accelerator.mixins.common_mixin.noise.noises;

import dev.evtetec.generator_accelerator.common.noise.ColumnNoiseFiller;

import net.minecraft.class_5216;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_5216.class)
public abstract class MixinNormalNoise implements ColumnNoiseFiller {

    @Shadow
    public abstract double method_27406(double x, double y, double z);

    @Override
    public void fillColumn(double[] values, int blockX, int blockZ, int startY, int count, double xScale, double yScale, double zScale, double yOffset) {
        // X and Z are the same for the whole column, so they are scaled once.
        double x = blockX * xScale;
        double z = blockZ * zScale;
        for (int i = 0; i < count; i++) {
            // Slot i gets Y (startY + i) * yScale + yOffset, so startY 10, yScale 0.5 and yOffset
            // 1 give 7 at i = 2. values needs at least count slots.
            values[i] = this.method_27406(x, (startY + i) * yScale + yOffset, z);
        }
    }
}
