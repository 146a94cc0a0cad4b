package dev.evtetec.generator_accelerator.mixins.common_mixin.heightmap;

import java.util.Set;
import java.util.function.Predicate;

import net.minecraft.util.BitStorage;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.chunk.LevelChunkSection;
import net.minecraft.world.level.levelgen.Heightmap;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

/**
 * Stored heights are one above the highest matching block, so a match at pY stores pY + 1.
 */
@Mixin(Heightmap.class)
public abstract class MixinHeightmap$optimize_logic {

    @Shadow public abstract void m_64245_(int pX, int pZ, int pHeight);

    @Shadow @Final private ChunkAccess f_64234_;

    @Shadow @Final private Predicate<BlockState> f_64233_;

    @Shadow protected abstract int m_64240_(int index);

    @Shadow @Final private BitStorage f_64232_;

    @Shadow
    private static int m_64265_(int pX, int pZ) {
        return 0;
    }

    @Overwrite
    public boolean m_64249_(int pX, int pY, int pZ, BlockState pState) {
        int index = m_64265_(pX, pZ);
        int currentHeight = m_64240_(index);

        // A block two or more below the stored height can neither be nor become the top, so it is
        // not tested.
        if (pY <= currentHeight - 2) return false;
        if (f_64233_.test(pState)) {
            if (pY >= currentHeight) {
                this.m_64245_(pX, pZ, pY + 1);
                return true;
            }
        } else {
            // Only the current top block (pY == height - 1) failing the predicate forces a
            // downward rescan.
            if (currentHeight - 1 == pY) {

                int minBuildHeight = f_64234_.m_141937_();

                // Scan downwards for the new top, skipping empty sections entirely
                for (int y = pY - 1; y >= minBuildHeight; y--) {
                    int sectionIndex = f_64234_.m_151564_(y);
                    LevelChunkSection section = f_64234_.m_183278_(sectionIndex);

                    if (section.m_188008_()) {
                        // Section coordinate times 16, e.g. section -4 starts at y = -64.
                        int sectionMinY = f_64234_.m_151568_(sectionIndex) << 4;
                        // The loop's y-- then lands on the top block of the section below, e.g. 32
                        // becomes 31.
                        y = sectionMinY;
                    } else {
                        int sectionMinY = f_64234_.m_151568_(sectionIndex) << 4;

                        for (int yLocal = y; yLocal >= sectionMinY; yLocal--) {
                            // Masking keeps negative y in 0..15, e.g. -1 & 0xF = 15.
                            int localY = yLocal & 0xF;
                            BlockState state = section.m_62982_(pX, localY, pZ);

                            if (f_64233_.test(state)) {
                                this.m_64245_(pX, pZ, yLocal + 1);
                                return true;
                            }
                        }
                        y = sectionMinY;
                    }
                }

                // No matching block down to the floor, so the column stores minBuildHeight.
                this.m_64245_(pX, pZ, minBuildHeight);
                return true;
            }
        }

        return false;
    }

    @Overwrite
    public static void m_64256_(ChunkAccess pChunk, Set<Heightmap.Types> pHeightmaps) {
        // The int bit mask below needs fewer than 32 types.
        int size = pHeightmaps.size();
        if (size == 0) return;

        Heightmap[] heightmaps = new Heightmap[size];
        @SuppressWarnings("unchecked")
        Predicate<BlockState>[] predicates = new Predicate[size];

        int idx = 0;

        // Both arrays are filled in the same pass, so index i pairs a heightmap with its own
        // predicate.
        for (Heightmap.Types type : pHeightmaps) {
            heightmaps[idx] = pChunk.m_6005_(type);
            predicates[idx] = type.m_64299_();
            idx++;
        }

        // The scan starts at m_62098_() + 15.
        int topSectionY = pChunk.m_62098_() + 16;
        int minBuildHeight = pChunk.m_141937_();

        for (int localX = 0; localX < 16; localX++) {
            for (int localZ = 0; localZ < 16; localZ++) {

                // Bit i stays set while heightmap i has not found its top block yet
                int activeMask = (1 << size) - 1;

                for (int y = topSectionY - 1; y >= minBuildHeight; y--) {

                    int sectionIndex = pChunk.m_151564_(y);
                    LevelChunkSection section = pChunk.m_183278_(sectionIndex);

                    if (section.m_188008_()) {
                        // Jumps to the section base; y-- then continues in the section below.
                        y = pChunk.m_151568_(sectionIndex) << 4;
                        continue;
                    }

                    BlockState state = section.m_62982_(localX, y & 15, localZ);

                    // States for which m_60795_ is true never reach any predicate.
                    if (state.m_60795_()) {
                        continue;
                    }

                    for (int i = 0; i < size; i++) {
                        if ((activeMask & (1 << i)) != 0) {
                            if (predicates[i].test(state)) {
                                heightmaps[i].m_64245_(localX, localZ, y + 1);
                                activeMask &= ~(1 << i);
                            }
                        }
                    }

                    // Stop once every heightmap has its top.
                    if (activeMask == 0) break;
                }

                // Heightmaps with no match in this column get minBuildHeight.
                if (activeMask != 0) {
                    for (int i = 0; i < size; i++) {
                        if ((activeMask & (1 << i)) != 0) {
                            heightmaps[i].m_64245_(localX, localZ, minBuildHeight);
                        }
                    }
                }
            }
        }
    }
}
