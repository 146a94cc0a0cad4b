/*
 * Replaces method_14917, which places one block given in piece-local coordinates. It turns x, y
 * and z into a world position with the shadowed helpers and returns early if that position is
 * outside boundingBox or method_33780 refuses it. It then applies the mirror and the rotation to
 * the state. For a class_3233 level it writes straight into the chunk section and then updates
 * block entities, height maps, method_12039 and fluid scheduling itself. Any other level goes
 * through method_8652 with flag 2. One mutable position per thread is reused by every call.
 */
package dev.evtetec.generator_accelerator.mixins.common_mixin.structures.optimization;

import java.util.Set;

import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2415;
import net.minecraft.class_2470;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2791;
import net.minecraft.class_2806;
import net.minecraft.class_2826;
import net.minecraft.class_2902;
import net.minecraft.class_3233;
import net.minecraft.class_3341;
import net.minecraft.class_3443;
import net.minecraft.class_3610;
import net.minecraft.class_4538;
import net.minecraft.class_5281;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;

@Mixin(class_3443.class)
public abstract class MixinStructurePiece {

    // Переиспользуемая изменяемая позиция, своя для каждого потока
    @Unique
    private static final ThreadLocal<class_2338.class_2339> bts$posBuffer =
            ThreadLocal.withInitial(class_2338.class_2339::new);

    @Shadow
    private class_2415 field_15310;

    @Shadow
    private class_2470 field_15313;

    /**
     * Blocks in this set get method_12039 at their position after placement, in both branches.
     */
    @Shadow
    @Final
    private static Set<class_2248> field_15311;

    @Shadow
    protected abstract boolean method_33780(class_4538 world, int x, int y, int z, class_3341 boundingBox);

    @Shadow
    protected abstract int method_14924(int y);

    @Shadow
    protected abstract int method_14941(int x, int z);

    @Shadow
    protected abstract int method_14928(int x, int z);

    /**
     * @reason High-Performance Block Placement using method_31602 (getSectionIndex)
     */
    @Overwrite
    public void method_14917(class_5281 worldGenLevel, class_2680 blockState, int x, int y, int z, class_3341 boundingBox) {
        // This buffer is overwritten on every call on this thread, so pos must not be stored. That
        // is why a method_10062 copy is passed to method_39281.
        class_2338.class_2339 pos = bts$posBuffer.get();
        // World X and Z both depend on the pair (x, z), through method_14928 and method_14941.
        // World Y depends only on y, through method_14924.
        pos.method_10103(this.method_14928(x, z), this.method_14924(y), this.method_14941(x, z));

        // Because of short-circuiting, method_33780 only runs for positions inside the box.
        if (!boundingBox.method_14662(pos) || !method_33780(worldGenLevel, x, y, z, boundingBox)) { return; }


        // The mirror is applied before the rotation, and each is skipped when its field equals the
        // constant it is compared with.
        if (this.field_15310 != class_2415.field_11302) {
            blockState = blockState.method_26185(this.field_15310);
        }

        if (this.field_15313 != class_2470.field_11467) {
            blockState = blockState.method_26186(this.field_15313);
        }

        if (worldGenLevel instanceof class_3233 serverLevel) {

            class_2791 chunk = serverLevel.method_8392(pos.method_10263() >> 4, pos.method_10260() >> 4);
            // A Y below or above the chunk's sections gives an index outside the section array,
            // and the call returns without writing anything.
            int index = chunk.method_31602(pos.method_10264());
            if (index < 0 || index >= chunk.method_12006().length) return;

            class_2826 section = chunk.method_38259(index);

            // The & 15 gives the coordinate within the section and agrees with the >> 4 above.
            // Block x = -1 is chunk -1, local x 15.
            int lx = pos.method_10263() & 15;
            int ly = pos.method_10264() & 15;
            int lz = pos.method_10260() & 15;

            // method_16675 returns the previous state. It is used below for block-entity removal
            // and for the height-map check.
            class_2680 oldState = section.method_16675(lx, ly, lz, blockState);

            // At status field_12807 the block entity is created through the block's class_2343 and
            // added, or the position is cleared if none is made. At any other status, only a tag
            // holding x, y, z and the id "DUMMY" is passed to method_12042.
            if (blockState.method_31709()) {
                if (chunk.method_12009().method_12164() == class_2806.class_2808.field_12807) {
                   class_2586 blockEntity = ((class_2343) blockState.method_26204()).method_10123(pos, blockState);
                   if(blockEntity != null) chunk.method_12007(blockEntity);
                   else chunk.method_12041(pos);
                } else {
                    class_2487 compoundTag = new class_2487();
                    compoundTag.method_10569("x", pos.method_10263());
                    compoundTag.method_10569("y", pos.method_10264());
                    compoundTag.method_10569("z", pos.method_10260());
                    compoundTag.method_10582("id", "DUMMY");
                    chunk.method_12042(compoundTag);
                }
            } else if (oldState != null && oldState.method_31709()) {
                 // The old state had a block entity and the new one does not, so the entry at this
                 // position is removed.
                 chunk.method_12041(pos);
            }

            // Height maps change only when the state actually differs. The section's own write
            // (method_16675) already keeps its non-empty and fluid counters.
            if (oldState != blockState) {
                // Both height-map types take the section-local X and Z but the world Y.
                chunk.method_12032(class_2902.class_2903.field_13197).method_12597(lx, pos.method_10264(), lz, blockState);
                chunk.method_12032(class_2902.class_2903.field_13194).method_12597(lx, pos.method_10264(), lz, blockState);
            }

            if (field_15311.contains(blockState.method_26204())) {
                chunk.method_12039(pos);
            }

             class_3610 fluidState = blockState.method_26227();
             // A non-empty fluid in the placed state is passed to method_39281 with a delay of 0, at
             // a position that the next placement does not change.
             if (!fluidState.method_15769()) { // isEmpty check
                 worldGenLevel.method_39281(pos.method_10062(), fluidState.method_15772(), 0);
             }

        } else {
             // The fluid is read back from the level after the write, not taken from blockState as
             // in the other branch.
             worldGenLevel.method_8652(pos, blockState, 2);
             class_3610 fluidState = worldGenLevel.method_8316(pos);
             if (!fluidState.method_15769()) {
                 worldGenLevel.method_39281(pos.method_10062(), fluidState.method_15772(), 0);
             }
             if (field_15311.contains(blockState.method_26204())) {
                 worldGenLevel.method_22350(pos).method_12039(pos);
             }
        }
    }
}
