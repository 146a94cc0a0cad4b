/*
 * Indexes every piece by the chunks its box covers, once, when the container is built, so that
 * method_38710 only tests the pieces near a position instead of every piece. The constructor hook
 * fills bts$chunkGrid from the list it is given, and method_38710 only reads it.
 */
package dev.evtetec.generator_accelerator.mixins.common_mixin.structures.optimization;

import it.unimi.dsi.fastutil.longs.Long2ObjectMap;
import it.unimi.dsi.fastutil.longs.Long2ObjectOpenHashMap;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1923;
import net.minecraft.class_2338;
import net.minecraft.class_3443;
import net.minecraft.class_6624;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_6624.class)
public class MixinPiecesContainer {

    /**
     * Maps a chunk key to the pieces whose box reaches that chunk. A piece covering 3 by 2 chunks
     * is added to 6 lists.
     */
    @Unique private Long2ObjectMap<List<class_3443>> bts$chunkGrid;

    @Inject(method = "<init>", at = @At("RETURN"))
    private void bts$initGrid(List<class_3443> pieces, CallbackInfo ci) {
        bts$chunkGrid = new Long2ObjectOpenHashMap<>();

        for (int i = 0; i < pieces.size(); i++) {
            class_3443 piece = pieces.get(i);

            // The >> 4 floors block coordinates to chunk coordinates, negatives included. A min X
            // of -5 and a max X of 20 give chunks -1 to 1.
            int minX = piece.method_14935().method_35415() >> 4;
            int maxX = piece.method_14935().method_35418() >> 4;
            int minZ = piece.method_14935().method_35417() >> 4;
            int maxZ = piece.method_14935().method_35420() >> 4;

            for (int x = minX; x <= maxX; x++) {
                for (int z = minZ; z <= maxZ; z++) {
                    long chunkPos = class_1923.method_8331(x, z);
                    // The list is created the first time a chunk is touched, and it keeps the
                    // pieces in the order of the given list.
                    bts$chunkGrid.computeIfAbsent(chunkPos, k -> new ArrayList<>()).add(piece);
                }
            }
        }
    }

    /**
     * @reason O(1) Lookup по сетке
     */
    @Overwrite
    public boolean method_38710(class_2338 pos) {
        // The key is built the same way as in the constructor hook. A missing key means no box
        // reaches this chunk, so the result is false without testing any piece.
        long chunkPos = class_1923.method_8331(pos.method_10263() >> 4, pos.method_10260() >> 4);

        List<class_3443> localPieces = bts$chunkGrid.get(chunkPos);
        if (localPieces == null) return false;

        // A box can extend past this chunk, so the exact position must still be tested against
        // each piece.
        for (int i = 0; i < localPieces.size(); i++) {
            if (localPieces.get(i).method_14935().method_14662(pos)) {
                return true;
            }
        }
        return false;
    }
}
