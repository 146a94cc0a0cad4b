/*
 * Replaces three per-cell iteration methods of class_6749. Each walks one per-cell store: heights
 * in field_35692, density columns in field_35693, or biome lists in field_36345. It passes each
 * present value to a consumer at the chunk position shifted by per-cell X and Z offsets. The
 * offsets come from method_39343 and method_39352 and are cached in two static arrays filled once,
 * so a given index always maps to the same offsets.
 */
package dev.evtetec.generator_accelerator.mixins.common_mixin.blender;

import java.util.List;

import net.minecraft.class_1959;
import net.minecraft.class_5539;
import net.minecraft.class_5742;
import net.minecraft.class_6749;
import net.minecraft.class_6880;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_6749.class)
public abstract class MixinBlendingData {

    @Shadow
    @Final
    private static int field_35518;

    @Shadow
    @Final
    private double[] field_35692;

    @Shadow
    @Final
    private List<List<class_6880<class_1959>>> field_36345;

    @Shadow
    @Final
    private double[][] field_35693;

    @Shadow
    private int method_39576() { return 0; }

    @Shadow
    private int method_39581() { return 0; }

    @Shadow @Final private class_5539 field_35515;

    @Shadow private static int method_39343(int i) { return 0; }

    @Shadow private static int method_39352(int i) { return 0; }

    /**
     * Both arrays have length field_35518, so each per-cell store indexed with them must be no
     * longer than that.
     */
    @Unique private static int[] bts$X_OFFSETS;
    @Unique private static int[] bts$Z_OFFSETS;

    // Precompute the per-cell X/Z offsets once after class init
    @Inject(method = "<clinit>", at = @At("TAIL"))
    private static void bts$staticInit(CallbackInfo ci) {
        bts$X_OFFSETS = new int[field_35518];
        bts$Z_OFFSETS = new int[field_35518];
        for (int i = 0; i < field_35518; i++) {
            bts$X_OFFSETS[i] = method_39343(i);
            bts$Z_OFFSETS[i] = method_39352(i);
        }
    }

    @Overwrite
    public void method_39351(int chunkX, int chunkZ, class_6749.class_6751 consumer) {
        final int[]    xOff = bts$X_OFFSETS;
        final int[]    zOff = bts$Z_OFFSETS;
        final double[] heights = field_35692;
        final int      len  = heights.length;

        for (int k = 0; k < len; k++) {
            double height = heights[k];
            // Cells holding Double.MAX_VALUE have no height and are skipped.
            if (height != Double.MAX_VALUE) {
                consumer.consume(chunkX + xOff[k], chunkZ + zOff[k], height);
            }
        }
    }

    @Overwrite
    public void method_39346(int chunkX, int chunkZ, int minBlockY, int maxBlockY, class_6749.class_6750 consumer) {

        final int colMinY = method_39581();
        // The range is clipped to the column: colMinY -64, minBlockY 0, maxBlockY 16 and
        // method_39576 384 give startY 64 and endY 80, so world Y runs from 0 to 15.
        final int startY  = Math.max(0, minBlockY - colMinY);
        final int endY    = Math.min(method_39576(), maxBlockY - colMinY);

        // An empty or inverted range produces no calls.
        if (startY >= endY) return;

        final int[]      xOff = bts$X_OFFSETS;
        final int[]      zOff = bts$Z_OFFSETS;

        final double[][] densities = field_35693;
        final int        len  = densities.length;

        for (int p = 0; p < len; p++) {
            double[] column = densities[p];
            if (column == null) continue;

            final int realX = chunkX + xOff[p];
            final int realZ = chunkZ + zOff[p];

            for (int s = startY; s < endY; s++) {
                // Stored densities are scaled by 0.1 before they reach the consumer.
                consumer.consume(realX, s + colMinY, realZ, column[s] * 0.1);
            }
        }
    }

    @Overwrite
    public void method_40028(int chunkX, int chunkZ, int sectionY, class_6749.class_6853 consumer) {
        // The section range comes from field_35515's bounds, converted by class_5742.method_33100;
        // the upper bound is exclusive.
        final int minSec = class_5742.method_33100(this.field_35515.method_31607());
        final int maxSec = class_5742.method_33100(this.field_35515.method_31600());

        if (sectionY >= minSec && sectionY < maxSec) {
            // This is the index into each biome list; e.g. minSec -4 and sectionY 1 gives 5.
            final int localY = sectionY - minSec;

            final int[] xOff = bts$X_OFFSETS;
            final int[] zOff = bts$Z_OFFSETS;

            final List<List<class_6880<class_1959>>> biomes = field_36345;
            final int size = biomes.size();

            for (int m = 0; m < size; m++) {
                List<class_6880<class_1959>> column = biomes.get(m);
                // Missing columns and missing holders are both skipped without calling the
                // consumer.
                if (column == null) continue;

                class_6880<class_1959> holder = column.get(localY);
                if (holder == null) continue;

                consumer.consume(chunkX + xOff[m], chunkZ + zOff[m], holder);
            }
        }
    }
}
