/*
 * Fast path that drops a position down its column to the first block state for which method_26215
 * is false, reading chunk sections directly. It walks from the input y downward, stops at the
 * context's method_30462 floor, and appends exactly one position with the input x and z.
 */
package dev.evtetec.generator_accelerator.mixins.common_mixin.features.compats.repurposedstructures;

import com.telepathicgrunt.repurposedstructures.world.placements.SnapToLowerNonAirPlacement;

import dev.evtetec.generator_accelerator.api.patches.GA$PlacementModifierExtension;

import it.unimi.dsi.fastutil.longs.LongArrayList;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2826;
import net.minecraft.class_5444;
import net.minecraft.class_5819;
import net.minecraft.class_6797;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(SnapToLowerNonAirPlacement.class)
public abstract class Repurposedstructures$SnapToLowerNonAirPlacementMixin extends class_6797 implements GA$PlacementModifierExtension {

    @Override
    public void generatePositionsFast(class_5444 context, class_5819 random, long packedPos, LongArrayList output) {
        int x = class_2338.method_10061(packedPos);
        int startY = class_2338.method_10071(packedPos);
        int z = class_2338.method_10083(packedPos);
        int minY = context.method_30462();

        int chunkX = x >> 4;
        int chunkZ = z >> 4;
        // Masking with 15 gives the in-chunk offset even for negative coordinates, so x -3 gives
        // 13.
        int localX = x & 15;
        int localZ = z & 15;

        var chunk = context.method_34383().method_8392(chunkX, chunkZ);
        var sections = chunk.method_12006();

        int currentY = startY;
        int sectionIndex = chunk.method_31602(currentY);
        class_2826 currentSection = (sectionIndex >= 0 && sectionIndex < sections.length) ? sections[sectionIndex] : null;

        // The floor itself is never tested. If nothing stops the walk, the output y is minY, and a
        // start at or below minY is emitted unchanged.
        while (currentY > minY) {
            int currentSectionIdx = chunk.method_31602(currentY);
            // The section is looked up again only when the walk crosses into a new section index,
            // about once every 16 blocks.
            if (currentSectionIdx != sectionIndex) {
                sectionIndex = currentSectionIdx;
                currentSection = (sectionIndex >= 0 && sectionIndex < sections.length) ? sections[sectionIndex] : null;
            }

            class_2680 state;
            // An out-of-range section, or one for which method_38292 holds, is read as the default
            // state of field_10124 rather than indexed.
            if (currentSection == null || currentSection.method_38292()) {
                state = class_2246.field_10124.method_9564();
            } else {
                state = currentSection.method_12254(localX, currentY & 15, localZ);
            }

            if (!state.method_26215()) {
                break;
            }
            currentY--;
        }

        output.add(class_2338.method_10064(x, currentY, z));
    }
}
