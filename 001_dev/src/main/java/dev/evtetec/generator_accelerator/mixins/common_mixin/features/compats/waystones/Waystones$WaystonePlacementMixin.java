package dev.evtetec.generator_accelerator.mixins.common_mixin.features.compats.waystones;

import dev.evtetec.generator_accelerator.api.patches.GA$PlacementModifierExtension;

import it.unimi.dsi.fastutil.longs.LongArrayList;

import java.util.List;

import net.blay09.mods.waystones.config.WaystonesConfig;
import net.blay09.mods.waystones.config.WaystonesConfigData;
import net.blay09.mods.waystones.worldgen.WaystonePlacement;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.chunk.LevelChunkSection;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.placement.PlacementContext;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;

/**
 * Waystone placement for the fast position path. Each chunk passes or fails a seeded grid test,
 * and the Nether gets its own downward scan.
 */
@Mixin(WaystonePlacement.class)
public abstract class Waystones$WaystonePlacementMixin extends PlacementModifier implements GA$PlacementModifierExtension {

    @Shadow
    @Final
    private Heightmap.Types heightmap;

    /**
     * Stays -1 until the first init. A config value of 0 or below leaves bts$isDimensionAllowed
     * false, so nothing is placed.
     */
    @Unique private int bts$chunkDistance = -1;

    @Unique private int bts$maxDeviation;

    @Unique private boolean bts$isDimensionAllowed;

    @Unique private boolean bts$configInitialized = false;

    /**
     * Runs once per instance. The dimension of the first context seen decides allow or deny for
     * every later call. A non-empty allow list is checked before the deny list.
     */
    @Unique
    private void bts$initConfigs(PlacementContext context) {
        if (this.bts$configInitialized) {
            return;
        }

        WaystonesConfigData config = WaystonesConfig.getActive();
        this.bts$chunkDistance = config.worldGen.frequency;

        if (this.bts$chunkDistance > 0) {
            // Example: frequency 25 gives ceil(12.5) = 13, so the offsets fall in 0..12.
            this.bts$maxDeviation = (int) Math.ceil((float) this.bts$chunkDistance / 2f);

            ResourceLocation dimension = context.m_191831_().m_6018_().m_46472_().m_135782_();
            List<String> allowList = config.worldGen.dimensionAllowList;
            List<String> denyList = config.worldGen.dimensionDenyList;

            if (!allowList.isEmpty() && !allowList.contains(dimension.toString())) {
                this.bts$isDimensionAllowed = false;
            } else if (!denyList.isEmpty() && denyList.contains(dimension.toString())) {
                this.bts$isDimensionAllowed = false;
            } else {
                this.bts$isDimensionAllowed = true;
            }
        }

        this.bts$configInitialized = true;
    }

    @Override
    public void generatePositionsFast(PlacementContext context, RandomSource random, long packedPos, LongArrayList output) {
        this.bts$initConfigs(context);

        if (this.bts$chunkDistance == 0 || !this.bts$isDimensionAllowed) {
            return;
        }

        int x = BlockPos.m_121983_(packedPos);
        int z = BlockPos.m_122015_(packedPos);

        int chunkX = x >> 4;
        int chunkZ = z >> 4;

        int devGridX = chunkX * this.bts$maxDeviation;
        int devGridZ = chunkZ * this.bts$maxDeviation;

        long seed = context.m_191831_().m_7328_();

        // The offsets depend on the world seed and the chunk. If chunkX or chunkZ is 0, the
        // product is 0, so all such chunks share one offset pair.
        int chunkOffsetX = bts$fastLegacyNextInt(seed * devGridX * devGridZ, this.bts$maxDeviation);
        int chunkOffsetZ = bts$fastLegacyNextInt(seed * devGridX * devGridZ * 31L, this.bts$maxDeviation);

        // The chunk passes only when both shifted coordinates are multiples of the frequency. Java
        // % keeps the sign, but negative multiples still give 0.
        if ((chunkX + chunkOffsetX) % this.bts$chunkDistance != 0 || (chunkZ + chunkOffsetZ) % this.bts$chunkDistance != 0) {
            return;
        }

        boolean isNether = context.m_191831_().m_6018_().m_46472_() == Level.f_46429_;

        if (isNether) {
            int topMostY = context.m_191824_(this.heightmap, x, z);

            int minBuildHeight = context.m_191830_();
            if (topMostY <= minBuildHeight) return;

            // Sections are read directly instead of through level lookups, and the section is
            // cached while Y stays inside it.
            ChunkAccess chunk = context.m_191831_().m_6325_(chunkX, chunkZ);
            LevelChunkSection[] sections = chunk.m_7103_();

            int localX = x & 15;
            int localZ = z & 15;

            int sectionIndex = chunk.m_151564_(topMostY);
            // If the heightmap top lies outside the chunk's sections, nothing is placed.
            if (sectionIndex < 0 || sectionIndex >= sections.length) return;
            LevelChunkSection currentSection = sections[sectionIndex];

            // & 15 also handles negative Y. For example, Y = -1 gives local Y 15.
            int localY = topMostY & 15;
            // A missing section or one passing m_188008_ counts as the default state of
            // Blocks.f_50016_ and is not read.
            BlockState stateAbove = (currentSection == null || currentSection.m_188008_()) ? Blocks.f_50016_.m_49966_() : currentSection.m_62982_(localX, localY, localZ);

            // Walks down from one below the top to minBuildHeight + 1. It outputs the position
            // just above the first block that passes the checks together with the state above it,
            // and only the first match is kept.
            for (int currentGlobalY = topMostY - 1; currentGlobalY >= (minBuildHeight + 1); currentGlobalY--) {
                int currentSectionIndex = chunk.m_151564_(currentGlobalY);
                int currentLocalY = currentGlobalY & 15;

                if (currentSectionIndex != sectionIndex) {
                    sectionIndex = currentSectionIndex;
                    currentSection = (sectionIndex < 0 || sectionIndex >= sections.length) ? null : sections[sectionIndex];
                }

                BlockState state = (currentSection == null || currentSection.m_188008_()) ? Blocks.f_50016_.m_49966_() : currentSection.m_62982_(localX, currentLocalY, localZ);

                if (!state.m_60795_() && state.m_60819_().m_76178_() && stateAbove.m_60795_() && !state.m_60713_(Blocks.f_50752_)) {
                    output.add(BlockPos.m_121882_(x, currentGlobalY + 1, z));
                    break;
                }
                stateAbove = state;
            }
        } else {
            int y = context.m_191824_(this.heightmap, x, z);
            if (y > context.m_191830_()) {
                output.add(BlockPos.m_121882_(x, y, z));
            }
        }
    }

    /**
     * Follows java.util.Random: the seed is scrambled, the 48-bit generator is advanced, then a
     * value in [0, bound) is drawn. A bound of 0 or below returns 0 instead of throwing.
     */
    @Unique
    private int bts$fastLegacyNextInt(long seed, int bound) {
        if (bound <= 0) return 0;

        long currentSeed = (seed ^ 0x5DEECE66DL) & ((1L << 48) - 1);
        currentSeed = currentSeed * 0x5DEECE66DL + 0xBL & ((1L << 48) - 1);

        // For a power-of-two bound, the top 31 bits are scaled and no rejection is needed.
        if ((bound & -bound) == bound) {
            return (int)((bound * (currentSeed >>> 17)) >> 31);
        }

        int bits, val;
        // Draws falling in the last partial block of size bound make bits - val + bound - 1
        // overflow negative. These are redrawn so every remainder is equally likely.
        do {
            currentSeed = currentSeed * 0x5DEECE66DL + 0xBL & ((1L << 48) - 1);
            bits = (int)(currentSeed >>> 17);
            val = bits % bound;
        }
        while (bits - val + (bound - 1) < 0);

        return val;
    }
}
