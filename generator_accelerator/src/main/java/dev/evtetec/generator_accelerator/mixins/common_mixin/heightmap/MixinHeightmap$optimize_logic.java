/*
 * Keeps per-column top heights current in the class_2902 target, replacing both its single-block
 * update and its whole-chunk fill. method_12597 handles one block change at a column: it reads the
 * stored height through method_12595 and method_12601, rescans the column downward when needed,
 * and writes the result through method_12602. method_16684 fills several maps for a chunk in one
 * pass, walking each of the 256 columns from the top and testing the predicate of each map that
 * has no height yet. Both scans skip a section for which method_38292 is true by jumping y to that
 * section's lowest block.
 */
package dev.evtetec.generator_accelerator.mixins.common_mixin.heightmap;

import java.util.Set;
import java.util.function.Predicate;

import net.minecraft.class_6490;
import net.minecraft.class_2680;
import net.minecraft.class_2791;
import net.minecraft.class_2826;
import net.minecraft.class_2902;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_2902.class)
public abstract class MixinHeightmap$optimize_logic {

    @Shadow public abstract void method_12602(int pX, int pZ, int pHeight);

    @Shadow @Final private class_2791 field_13191;

    @Shadow @Final private Predicate<class_2680> field_13193;

    @Shadow protected abstract int method_12601(int index);

    @Shadow @Final private class_6490 field_13192;

    @Shadow
    private static int method_12595(int pX, int pZ) {
        return 0;
    }

    @Overwrite
    public boolean method_12597(int pX, int pY, int pZ, class_2680 pState) {
        // The stored height is one above the highest block that passes field_13193, so a stored 65
        // means that block sits at y = 64.
        int index = method_12595(pX, pZ);
        int currentHeight = method_12601(index);

        // A change at currentHeight - 2 or lower lies under the top block and cannot move it: with
        // a stored 65, pY = 63 returns false at once.
        if (pY <= currentHeight - 2) return false;
        if (field_13193.test(pState)) {
            // A matching block at or above the stored height becomes the new top, while one at
            // currentHeight - 1 falls through to false because the top does not change.
            if (pY >= currentHeight) {
                this.method_12602(pX, pZ, pY + 1);
                return true;
            }
        } else {
            // Only a non-matching block replacing the current top lowers the height, and a
            // non-matching block above the top changes nothing.
            if (currentHeight - 1 == pY) {

                int minBuildHeight = field_13191.method_31607();

                // Scan downwards for the new top, skipping empty sections entirely
                for (int y = pY - 1; y >= minBuildHeight; y--) {
                    int sectionIndex = field_13191.method_31602(y);
                    class_2826 section = field_13191.method_38259(sectionIndex);

                    if (section.method_38292()) {
                        // Shifting left by 4 multiplies the section coordinate by 16 to give the
                        // section's lowest y: 3 gives 48 and -1 gives -16. Setting y there lets
                        // the loop's y-- land on the top of the section below.
                        int sectionMinY = field_13191.method_31604(sectionIndex) << 4;
                        y = sectionMinY;
                    } else {
                        int sectionMinY = field_13191.method_31604(sectionIndex) << 4;

                        for (int yLocal = y; yLocal >= sectionMinY; yLocal--) {
                            // The mask also works below zero: y = -5 gives 11 inside the section
                            // that starts at -16.
                            int localY = yLocal & 0xF;
                            class_2680 state = section.method_12254(pX, localY, pZ);

                            if (field_13193.test(state)) {
                                this.method_12602(pX, pZ, yLocal + 1);
                                return true;
                            }
                        }
                        y = sectionMinY;
                    }
                }

                // If no block down to method_31607 matches, the column's height becomes that
                // lowest y.
                this.method_12602(pX, pZ, minBuildHeight);
                return true;
            }
        }

        return false;
    }

    @Overwrite
    public static void method_16684(class_2791 pChunk, Set<class_2902.class_2903> pHeightmaps) {
        int size = pHeightmaps.size();
        if (size == 0) return;

        class_2902[] heightmaps = new class_2902[size];
        @SuppressWarnings("unchecked")
        Predicate<class_2680>[] predicates = new Predicate[size];

        int idx = 0;

        // Entry i of heightmaps pairs with entry i of predicates, following the set's iteration
        // order, and bit i of activeMask tracks that pair.
        for (class_2902.class_2903 type : pHeightmaps) {
            heightmaps[idx] = pChunk.method_12032(type);
            predicates[idx] = type.method_16402();
            idx++;
        }

        // The scan starts at method_12031() + 15.
        int topSectionY = pChunk.method_12031() + 16;
        int minBuildHeight = pChunk.method_31607();

        for (int localX = 0; localX < 16; localX++) {
            for (int localZ = 0; localZ < 16; localZ++) {

                // Bit i stays set while heightmap i has not found its top block yet
                int activeMask = (1 << size) - 1;

                for (int y = topSectionY - 1; y >= minBuildHeight; y--) {

                    int sectionIndex = pChunk.method_31602(y);
                    class_2826 section = pChunk.method_38259(sectionIndex);

                    if (section.method_38292()) {
                        y = pChunk.method_31604(sectionIndex) << 4;
                        continue;
                    }

                    class_2680 state = section.method_12254(localX, y & 15, localZ);

                    // States for which method_26215 is true never reach any predicate.
                    if (state.method_26215()) {
                        continue;
                    }

                    for (int i = 0; i < size; i++) {
                        if ((activeMask & (1 << i)) != 0) {
                            if (predicates[i].test(state)) {
                                // Each map records one above the first matching block met from
                                // above, and its bit is then cleared. With two maps and a mask of
                                // 0b11, a block at y = 70 that matches only map 0 writes 71 to map
                                // 0 and leaves 0b10.
                                heightmaps[i].method_12602(localX, localZ, y + 1);
                                activeMask &= ~(1 << i);
                            }
                        }
                    }

                    // The scan of a column stops once every map has its top, so lower sections are
                    // not read.
                    if (activeMask == 0) break;
                }

                // Maps still active at method_31607 found no matching block and get that lowest y.
                if (activeMask != 0) {
                    for (int i = 0; i < size; i++) {
                        if ((activeMask & (1 << i)) != 0) {
                            heightmaps[i].method_12602(localX, localZ, minBuildHeight);
                        }
                    }
                }
            }
        }
    }
}
