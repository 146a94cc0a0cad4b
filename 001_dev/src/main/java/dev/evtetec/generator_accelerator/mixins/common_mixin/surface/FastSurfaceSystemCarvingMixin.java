package dev.evtetec.generator_accelerator.mixins.common_mixin.surface;

import java.util.Optional;
import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.levelgen.NoiseChunk;
import net.minecraft.world.level.levelgen.SurfaceRules;
import net.minecraft.world.level.levelgen.SurfaceSystem;
import net.minecraft.world.level.levelgen.carver.CarvingContext;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Unique;

@Mixin(SurfaceSystem.class)
public class FastSurfaceSystemCarvingMixin {

    /**
     * Each worker thread keeps its own chunk, context and rule, so threads generating different
     * chunks never share mutable context state.
     */
    @Unique
    private final ThreadLocal<ChunkAccess> bts$cachedChunk = new ThreadLocal<>();
    @Unique
    private final ThreadLocal<SurfaceRules.Context> bts$cachedContext = new ThreadLocal<>();
    @Unique
    private final ThreadLocal<SurfaceRules.SurfaceRule> bts$cachedRule = new ThreadLocal<>();

    /**
     * Replaces the whole method body; the rule source and carving context are read only when the
     * cache is rebuilt, so later calls on the same chunk reuse the first call's values.
     */
    @Overwrite
    @Deprecated
    public Optional<BlockState> m_189971_(SurfaceRules.RuleSource ruleSource, CarvingContext carvingContext, Function<BlockPos, Holder<Biome>> function, ChunkAccess chunkAccess, NoiseChunk noiseChunk, BlockPos blockPos, boolean useUpperBound) {
        SurfaceRules.Context context = bts$cachedContext.get();
        SurfaceRules.SurfaceRule surfaceRule = bts$cachedRule.get();

        // Reuse the context and rule while this thread keeps working on the same chunk
        if (context == null || surfaceRule == null || bts$cachedChunk.get() != chunkAccess) {

            // Block coordinates are shifted down to quart (4x4x4) biome coordinates
            Function<BlockPos, Holder<Biome>> fastBiomeGetter = (pos) -> chunkAccess.m_203495_(pos.m_123341_() >> 2, pos.m_123342_() >> 2, pos.m_123343_() >> 2);

            context = new SurfaceRules.Context(
                    (SurfaceSystem) (Object) this,
                    carvingContext.m_224851_(),
                    chunkAccess,
                    noiseChunk,
                    fastBiomeGetter,
                    carvingContext.m_190651_().m_175515_(Registries.f_256952_),
                    carvingContext
            );

            surfaceRule = (SurfaceRules.SurfaceRule) ruleSource.apply(context);

            // Reference identity, not equality, decides reuse, so a new ChunkAccess instance
            // always rebuilds.
            bts$cachedChunk.set(chunkAccess);
            bts$cachedContext.set(context);
            bts$cachedRule.set(surfaceRule);
        }

        int x = blockPos.m_123341_();
        int y = blockPos.m_123342_();
        int z = blockPos.m_123343_();

        // The context must be positioned on this column and block before the rule is evaluated.
        context.m_189569_(x, z);
        // Without the upper bound, Integer.MIN_VALUE is passed instead of y + 1.
        context.m_189576_(1, 1, useUpperBound ? (y + 1) : Integer.MIN_VALUE, x, y, z);

        BlockState blockState = surfaceRule.m_183550_(x, y, z);
        // A null from the rule yields an empty Optional.
        return Optional.ofNullable(blockState);
    }
}
