/*
 * Replaces the waystone placement's position generation with a direct version that appends at most
 * one packed position per call to the output list. The config is read once into per-instance
 * fields. Each call then filters by dimension and picks a per-chunk offset from the world seed
 * with an inlined copy of java.util.Random's seeding and nextInt. It keeps only chunks whose
 * offset coordinates land on the frequency grid. In the Nether the height comes from a downward
 * scan of the chunk's sections; elsewhere it is the heightmap value.
 */
package dev.evtetec.generator_accelerator.mixins.common_mixin.features.compats.waystones;

import dev.evtetec.generator_accelerator.api.patches.GA$PlacementModifierExtension;

import it.unimi.dsi.fastutil.longs.LongArrayList;

import java.util.List;

import net.blay09.mods.waystones.config.WaystonesConfig;
import net.blay09.mods.waystones.config.WaystonesConfigData;
import net.blay09.mods.waystones.worldgen.WaystonePlacement;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_5819;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2680;
import net.minecraft.class_2791;
import net.minecraft.class_2826;
import net.minecraft.class_2902;
import net.minecraft.class_5444;
import net.minecraft.class_6797;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;

@Mixin(WaystonePlacement.class)
public abstract class Waystones$WaystonePlacementMixin extends class_6797 implements GA$PlacementModifierExtension {

    @Shadow
    @Final
    private class_2902.class_2903 heightmap;

    /**
     * Stays -1 until the first init. A config value of 0 or below places nothing.
     */
    @Unique private int bts$chunkDistance = -1;

    @Unique private int bts$maxDeviation;

    @Unique private List<String> bts$allowList;

    @Unique private List<String> bts$denyList;

    /**
     * Set only after the fields are filled, so later calls skip the config read.
     */
    @Unique private boolean bts$configInitialized = false;

    /**
     * Reads the config once per instance.
     */
    @Unique
    private void bts$initConfigs() {
        if (this.bts$configInitialized) {
            return;
        }

        WaystonesConfigData config = WaystonesConfig.getActive();
        this.bts$chunkDistance = config.worldGen.frequency;

        // The deviation and both lists are left unset when frequency is 0 or below; callers must
        // check the distance before using them.
        if (this.bts$chunkDistance > 0) {
            // For example, a frequency of 25 gives ceil(12.5) = 13, and 4 gives 2.
            this.bts$maxDeviation = (int) Math.ceil(this.bts$chunkDistance / 2f);

            this.bts$allowList = config.worldGen.dimensionAllowList;
            this.bts$denyList = config.worldGen.dimensionDenyList;
        }

        this.bts$configInitialized = true;
    }

    /**
     * Decided per call from the context's dimension, since one placement serves every dimension.
     * A non-empty allow list is checked before the deny list.
     */
    @Unique
    private boolean bts$isDimensionAllowed(class_5444 context) {
        class_2960 dimension = context.method_34383().method_8410().method_27983().method_29177();

        // A dimension missing from a non-empty allow list is rejected even if the deny list is
        // empty.
        if (!bts$allowList.isEmpty() && !bts$allowList.contains(dimension.toString())) {
            return false;
        } else if (!bts$denyList.isEmpty() && bts$denyList.contains(dimension.toString())) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void generatePositionsFast(class_5444 context, class_5819 random, long packedPos, LongArrayList output) {
        this.bts$initConfigs();

        // The distance check runs first, so the dimension check never reads the lists while they
        // are unset.
        if (this.bts$chunkDistance <= 0 || !this.bts$isDimensionAllowed(context)) {
            return;
        }

        int x = class_2338.method_10061(packedPos);
        int z = class_2338.method_10083(packedPos);

        int chunkX = x >> 4;
        int chunkZ = z >> 4;

        // Chunk coordinates scaled by the deviation feed the offset seed, so neighbouring chunks
        // get different offsets.
        int devGridX = chunkX * this.bts$maxDeviation;
        int devGridZ = chunkZ * this.bts$maxDeviation;

        long seed = context.method_34383().method_8412();

        // Both offsets fall in [0, maxDeviation); the extra factor of 31 keeps the Z offset from
        // repeating the X offset.
        int chunkOffsetX = bts$fastLegacyNextInt(seed * devGridX * devGridZ, this.bts$maxDeviation);
        int chunkOffsetZ = bts$fastLegacyNextInt(seed * devGridX * devGridZ * 31L, this.bts$maxDeviation);

        // For example, with distance 25, chunkX 22 and offset 3, (22 + 3) % 25 is 0, so X passes;
        // Z must also pass.
        if ((chunkX + chunkOffsetX) % this.bts$chunkDistance != 0 || (chunkZ + chunkOffsetZ) % this.bts$chunkDistance != 0) {
            return;
        }

        boolean isNether = context.method_34383().method_8410().method_27983() == class_1937.field_25180;

        if (isNether) {
            int topMostY = context.method_30460(this.heightmap, x, z);

            int minBuildHeight = context.method_33868();
            // A heightmap value at or below the minimum build height means there is no column to
            // scan.
            if (topMostY <= minBuildHeight) return;

            class_2791 chunk = context.method_34383().method_8392(chunkX, chunkZ);
            class_2826[] sections = chunk.method_12006();

            int localX = x & 15;
            int localZ = z & 15;

            int sectionIndex = chunk.method_31602(topMostY);
            if (sectionIndex < 0 || sectionIndex >= sections.length) return;
            class_2826 currentSection = sections[sectionIndex];

            int localY = topMostY & 15;
            // A missing section or one passing method_38292 counts as the default state of
            // class_2246.field_10124 and is not read.
            class_2680 stateAbove = (currentSection == null || currentSection.method_38292()) ? class_2246.field_10124.method_9564() : currentSection.method_12254(localX, localY, localZ);

            // The scan stops one above the minimum build height, so the lowest position it can
            // emit is two above that height.
            for (int currentGlobalY = topMostY - 1; currentGlobalY >= (minBuildHeight + 1); currentGlobalY--) {
                int currentSectionIndex = chunk.method_31602(currentGlobalY);
                int currentLocalY = currentGlobalY & 15;

                // A section is only fetched again when the scan crosses a section boundary; an
                // out-of-range index becomes null and reads as the default state.
                if (currentSectionIndex != sectionIndex) {
                    sectionIndex = currentSectionIndex;
                    currentSection = (sectionIndex < 0 || sectionIndex >= sections.length) ? null : sections[sectionIndex];
                }

                class_2680 state = (currentSection == null || currentSection.method_38292()) ? class_2246.field_10124.method_9564() : currentSection.method_12254(localX, currentLocalY, localZ);

                if (!state.method_26215() && state.method_26227().method_15769() && stateAbove.method_26215() && !state.method_27852(class_2246.field_9987)) {
                    // The emitted position is the empty block above the matching state, not the
                    // state itself.
                    output.add(class_2338.method_10064(x, currentGlobalY + 1, z));
                    break;
                }
                stateAbove = state;
            }
        } else {
            // Outside the Nether, no block is read; the heightmap value is used if it is above the
            // minimum build height.
            int y = context.method_30460(this.heightmap, x, z);
            if (y > context.method_33868()) {
                output.add(class_2338.method_10064(x, y, z));
            }
        }
    }

    @Unique
    private int bts$fastLegacyNextInt(long seed, int bound) {
        // A bound of 0 or below yields 0 instead of entering the loop.
        if (bound <= 0) return 0;

        // Scrambles the seed as java.util.Random's constructor does and masks it to 48 bits; the
        // next line takes one generator step.
        long currentSeed = (seed ^ 0x5DEECE66DL) & ((1L << 48) - 1);
        currentSeed = currentSeed * 0x5DEECE66DL + 0xBL & ((1L << 48) - 1);

        // For a power of two the top bits are scaled directly; for example, bound 8 returns the
        // top 3 of the 31 bits.
        if ((bound & -bound) == bound) {
            return (int)((bound * (currentSeed >>> 17)) >> 31);
        }

        int bits, val;
        // Redraws while bits falls in the last incomplete multiple of bound, detected by int
        // overflow, so each value stays equally likely; each redraw advances the seed.
        do {
            bits = (int)(currentSeed >>> 17);
            val = bits % bound;
            currentSeed = currentSeed * 0x5DEECE66DL + 0xBL & ((1L << 48) - 1);
        }
        while (bits - val + (bound - 1) < 0);

        return val;
    }
}
