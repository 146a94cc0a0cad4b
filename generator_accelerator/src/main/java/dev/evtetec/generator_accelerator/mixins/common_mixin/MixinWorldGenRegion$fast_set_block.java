/*
 * Redirects the chunk lookup inside class_3233.setBlock through a one-entry cache keyed by chunk
 * X/Z. Consecutive writes to the same chunk thus reuse the class_2791 from the previous call
 * instead of calling method_8392 again. The cache is per-instance state shared by every setBlock
 * call on that region; it is only overwritten, never cleared.
 */
package dev.evtetec.generator_accelerator.mixins.common_mixin;

import net.minecraft.class_2338;
import net.minecraft.class_2791;
import net.minecraft.class_3233;
import net.minecraft.class_5281;

import org.jetbrains.annotations.NotNull;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(class_3233.class)
public abstract class MixinWorldGenRegion$fast_set_block implements class_5281 {

    /**
     * Together with a null bts$lastChunk, these starting values mean that nothing is cached yet.
     */
    @Unique private int bts$lastChunkX = Integer.MIN_VALUE;
    @Unique private int bts$lastChunkZ = Integer.MIN_VALUE;
    @Unique private class_2791 bts$lastChunk = null;

    @Shadow
    public abstract boolean method_37368(class_2338 pos);

    @Shadow
    @NotNull
    public abstract class_2791 method_8392(int chunkX, int chunkZ);

    /**
     * @reason Optimize region generation by adding last chunk cache
     */
    @Redirect(
            method = "setBlock",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/server/level/WorldGenRegion;getChunk(Lnet/minecraft/core/BlockPos;)Lnet/minecraft/world/level/chunk/ChunkAccess;"
            )
    )
    public class_2791 setBlock(class_3233 instance, class_2338 blockPos) {
        // A right shift by 4 turns block coordinates into chunk coordinates, rounding down. For
        // example, x = -1 gives chunk -1 and x = 17 gives chunk 1.
        int chunkX = blockPos.method_10263() >> 4;
        int chunkZ = blockPos.method_10260() >> 4;


        // A hit needs both coordinates to match and a chunk to have been stored. The instance
        // argument is not used; lookups always go through this object.
        if (chunkX == bts$lastChunkX && chunkZ == bts$lastChunkZ && bts$lastChunk != null) {
            return bts$lastChunk;
        }

        // On a miss, the chunk is fetched by coordinates and then replaces the cached entry.
        class_2791 chunkAccess = method_8392(chunkX, chunkZ);

        bts$lastChunkX = chunkX;
        bts$lastChunkZ = chunkZ;
        bts$lastChunk = chunkAccess;

        return chunkAccess;
    }


}
