/*
 * Replaces method_39110 of class_6724 so that the context and the rule built from ruleSource are
 * reused for block positions in the same chunk instead of being built on every call. Three
 * thread-local fields hold the last chunk, context and rule. A call with another chunk, or with
 * nothing cached yet, rebuilds both and stores all three. Every call then moves the context to the
 * block and asks the rule for a state.
 */
package dev.evtetec.generator_accelerator.mixins.common_mixin.surface;

import java.util.Optional;
import java.util.function.Function;

import net.minecraft.class_2338;
import net.minecraft.class_6880;
import net.minecraft.class_7924;
import net.minecraft.class_1959;
import net.minecraft.class_2680;
import net.minecraft.class_2791;
import net.minecraft.class_6568;
import net.minecraft.class_6686;
import net.minecraft.class_6724;
import net.minecraft.class_5873;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Unique;

@Mixin(class_6724.class)
public class FastSurfaceSystemCarvingMixin {

    /**
     * Per-thread fields, so threads working on different chunks never swap contexts; the chunk is
     * matched by reference with !=, not by equality.
     */
    @Unique
    private final ThreadLocal<class_2791> bts$cachedChunk = new ThreadLocal<>();
    @Unique
    private final ThreadLocal<class_6686.class_6694> bts$cachedContext = new ThreadLocal<>();
    @Unique
    private final ThreadLocal<class_6686.class_6715> bts$cachedRule = new ThreadLocal<>();

    /**
     * The whole target body is replaced, so this signature has to match the target method exactly.
     */
    @Overwrite
    @Deprecated
    public Optional<class_2680> method_39110(class_6686.class_6708 ruleSource, class_5873 carvingContext, Function<class_2338, class_6880<class_1959>> function, class_2791 chunkAccess, class_6568 noiseChunk, class_2338 blockPos, boolean useUpperBound) {
        class_6686.class_6694 context = bts$cachedContext.get();
        class_6686.class_6715 surfaceRule = bts$cachedRule.get();

        // Reuse the context and rule while this thread keeps working on the same chunk
        if (context == null || surfaceRule == null || bts$cachedChunk.get() != chunkAccess) {

            // Block coordinates are shifted down to quart (4x4x4) biome coordinates
            Function<class_2338, class_6880<class_1959>> fastBiomeGetter = (pos) -> chunkAccess.method_16359(pos.method_10263() >> 2, pos.method_10264() >> 2, pos.method_10260() >> 2);

            context = new class_6686.class_6694(
                    (class_6724) (Object) this,
                    carvingContext.method_41570(),
                    chunkAccess,
                    noiseChunk,
                    fastBiomeGetter,
                    carvingContext.method_39115().method_30530(class_7924.field_41236),
                    carvingContext
            );

            // The rule is made from this context object, which is why later calls update the
            // cached context in place rather than creating a new one.
            surfaceRule = ruleSource.apply(context);

            bts$cachedChunk.set(chunkAccess);
            bts$cachedContext.set(context);
            bts$cachedRule.set(surfaceRule);
        }

        int x = blockPos.method_10263();
        int y = blockPos.method_10264();
        int z = blockPos.method_10260();

        // Runs on every call, cached or not, because one context serves many positions.
        context.method_39072(x, z);
        // With useUpperBound the third argument is y + 1, so y = 64 gives 65; otherwise it is
        // Integer.MIN_VALUE.
        context.method_39073(1, 1, useUpperBound ? (y + 1) : Integer.MIN_VALUE, x, y, z);

        class_2680 blockState = surfaceRule.tryApply(x, y, z);
        // A null from the rule becomes Optional.empty().
        return Optional.ofNullable(blockState);
    }
}
