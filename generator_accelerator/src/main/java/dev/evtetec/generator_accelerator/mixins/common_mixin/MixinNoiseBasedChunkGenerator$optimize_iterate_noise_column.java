/*
 * Replaces class_3754's column queries with a single top-down noise walk. method_16397 walks with
 * a stop predicate taken from the height type and returns the Y just above the first matching
 * state. method_26261 walks with no predicate and fills an array indexed from the bottom of the
 * noise range. Both build a class_6568 placed at the cell that holds x and z, then feed it a
 * fraction for each block so it can interpolate inside the cell.
 */
package dev.evtetec.generator_accelerator.mixins.common_mixin;

import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.class_2680;
import net.minecraft.class_2902;
import net.minecraft.class_3754;
import net.minecraft.class_4966;
import net.minecraft.class_5284;
import net.minecraft.class_5309;
import net.minecraft.class_5539;
import net.minecraft.class_6350;
import net.minecraft.class_6568;
import net.minecraft.class_6748;
import net.minecraft.class_6880;
import net.minecraft.class_6916;
import net.minecraft.class_7138;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;

@Mixin(class_3754.class)
public class MixinNoiseBasedChunkGenerator$optimize_iterate_noise_column {

    @Shadow @Final private class_6880<class_5284> field_24774;
    @Shadow @Final private Supplier<class_6350.class_6565> field_34591;

    @Overwrite
    public int method_16397(int x, int z, class_2902.class_2903 types, class_5539 levelHeightAccessor, class_7138 randomState) {
        int resultY = bts$iterateNoiseColumn(levelHeightAccessor, randomState, x, z, null, types.method_16402());
        // Integer.MIN_VALUE means nothing matched, either because there were no cells or because
        // the predicate never held. In that case the accessor's method_31607 is returned instead.
        return resultY == Integer.MIN_VALUE ? levelHeightAccessor.method_31607() : resultY;
    }

    @Overwrite
    public class_4966 method_26261(int x, int z, class_5539 levelHeightAccessor, class_7138 randomState) {
        class_5309 noiseSettings = this.field_24774.comp_349().comp_474().method_42368(levelHeightAccessor);
        // One slot per block of noise height. With no predicate the walk never stops early, so it
        // visits cellCountY * cellHeight slots.
        class_2680[] states = new class_2680[noiseSettings.comp_174()];
        bts$iterateNoiseColumn(levelHeightAccessor, randomState, x, z, states, null);
        return new class_4966(noiseSettings.comp_173(), states);
    }

    @Unique
    private int bts$iterateNoiseColumn(class_5539 levelHeightAccessor, class_7138 randomState, int x, int z, @Nullable class_2680[] output, @Nullable Predicate<class_2680> stopCondition) {
        class_5284 noiseGeneratorSettings = this.field_24774.comp_349();
        class_5309 noiseSettings = noiseGeneratorSettings.comp_474().method_42368(levelHeightAccessor);
        int cellHeight = noiseSettings.method_39545();
        // The shifts and masks assume cellHeight and cellWidth are powers of two, since
        // numberOfTrailingZeros gives their log2. For example, cellHeight 8 gives shiftH 3.
        int shiftH = Integer.numberOfTrailingZeros(cellHeight);
        int cellCountY = noiseSettings.comp_174() >> shiftH;
        // A noise height smaller than one cell leaves nothing to walk.
        if (cellCountY <= 0) return Integer.MIN_VALUE;

        int cellWidth = noiseSettings.method_39546();
        int shiftW = Integer.numberOfTrailingZeros(cellWidth);
        // Example with cellWidth 4 and x = -7: cellX is -2, offsetX is 1 and startX is -8.
        // Arithmetic shift and mask thus put negative coordinates in the cell below them.
        int maskW = cellWidth - 1;

        int minY = noiseSettings.comp_173();
        // worldY later rebuilds block Y from this. For example, minY -64 with cellHeight 8 gives
        // minCellY -8, so cellIndexY 0 with innerY 0 maps to -64.
        int minCellY = minY >> shiftH;

        int cellX = x >> shiftW;
        int cellZ = z >> shiftW;
        int offsetX = x & maskW;
        int offsetZ = z & maskW;

        int startX = cellX << shiftW;
        int startZ = cellZ << shiftW;

        double deltaX = (double)offsetX / (double)cellWidth;
        double deltaZ = (double)offsetZ / (double)cellWidth;

        class_6568 noiseChunk = new class_6568(
                1,
                randomState,
                startX, startZ,
                noiseSettings,
                class_6916.class_7049.field_37076,
                noiseGeneratorSettings,
                this.field_34591.get(),
                class_6748.method_39336()
        );

        // These setup calls come before any per-cell method_38362 call, and method_40537 is called
        // on both exit paths of the walk.
        noiseChunk.method_38336();
        noiseChunk.method_38339(0);

        class_2680 defaultState = noiseGeneratorSettings.comp_475();

        // Walk the column from the top cell down
        for (int cellIndexY = cellCountY - 1; cellIndexY >= 0; cellIndexY--) {
            noiseChunk.method_38362(cellIndexY, 0);

            // The inner loop also runs top-down, so the first state that satisfies stopCondition
            // is the highest one in the column.
            for (int innerY = cellHeight - 1; innerY >= 0; innerY--) {
                int worldY = (minCellY + cellIndexY) * cellHeight + innerY;

                // Runs from 0 at the cell's bottom block up to (cellHeight-1)/cellHeight at its
                // top block.
                double innerFraction = (double)innerY / (double)cellHeight;
                noiseChunk.method_38337(worldY, innerFraction);
                noiseChunk.method_38349(x, deltaX);
                noiseChunk.method_38355(z, deltaZ);

                class_2680 blockState = noiseChunk.method_40536();
                // A null state from the chunk falls back to the settings' comp_475 state.
                if (blockState == null) {
                    blockState = defaultState;
                }

                if (output != null) {
                    // The index counts up from the bottom of the noise range, so output[0] holds
                    // the lowest block even though it is written last.
                    output[cellIndexY * cellHeight + innerY] = blockState;
                }

                if (stopCondition != null && stopCondition.test(blockState)) {
                    noiseChunk.method_40537();
                    // Returns one above the matched block's Y.
                    return worldY + 1;
                }
            }
        }

        noiseChunk.method_40537();
        return Integer.MIN_VALUE;
    }
}
