/*
 * Replaces the body of class_7389's method_23469 (by Mixin @Overwrite) so that blocks are attached
 * next to leaf positions. The context's leaf list is copied into a per-thread buffer and shuffled
 * there, so the context's own list keeps its order. Each shuffled leaf picks a random direction
 * from field_38789. The neighbour in that direction is dropped if it is in the exclusion set or
 * fails the field_38784 roll. A surviving spot gets a block from field_38787 only when
 * bts$hasRequiredEmptyBlocks passes. It then adds a box around the spot to the exclusion set, so
 * later leaves in the same call cannot place inside it.
 */
package dev.evtetec.generator_accelerator.mixins.common_mixin.features.place.tree_decorator;

import dev.evtetec.generator_accelerator.api.utils.FastMathUtils;

import it.unimi.dsi.fastutil.longs.LongOpenHashSet;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.List;

import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_4651;
import net.minecraft.class_4662;
import net.minecraft.class_5819;
import net.minecraft.class_7389;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;

@Mixin(class_7389.class)
public abstract class MixinAttachedToLeavesDecorator extends class_4662 {

    @Shadow @Final
    protected List<class_2350> field_38789;

    @Shadow @Final
    protected int field_38785;

    @Shadow @Final
    protected int field_38786;

    @Shadow @Final
    protected float field_38784;

    @Shadow @Final
    protected class_4651 field_38787;

    @Shadow @Final
    protected int field_38788;

    /**
     * Per-thread list that holds the shuffled copy. It is cleared and refilled on every call, so
     * its contents mean something only during one method_23469 run.
     */
    @Unique
    private static final ThreadLocal<ObjectArrayList<class_2338>> BTS$SHUFFLE_BUFFER = ThreadLocal.withInitial(ObjectArrayList::new);

    @Unique
    private static final ThreadLocal<class_2338.class_2339> BTS$MUTABLE_POS = ThreadLocal.withInitial(class_2338.class_2339::new);

    /**
     * Packed positions (from class_2338.method_10064) that later leaves may not target during the
     * current call.
     */
    @Unique
    private static final ThreadLocal<LongOpenHashSet> BTS$EXCLUSION_SET = ThreadLocal.withInitial(LongOpenHashSet::new);

    @Override
    @Overwrite
    public void method_23469(class_4662.class_7402 context) {
        ObjectArrayList<class_2338> leaves = context.method_43322();
        if (leaves.isEmpty()) {
            return;
        }

        class_5819 randomSource = context.method_43320();

        // Reuse leaves buffer to perform a non-destructive shuffle
        ObjectArrayList<class_2338> shuffledLeaves = BTS$SHUFFLE_BUFFER.get();
        // Clearing before addAll drops entries left from the previous call on this thread; without
        // it, stale positions would be shuffled in and decorated again.
        shuffledLeaves.clear();
        shuffledLeaves.addAll(leaves);
        FastMathUtils.shuffle(shuffledLeaves, randomSource);

        LongOpenHashSet exclusionSet = BTS$EXCLUSION_SET.get();
        exclusionSet.clear();

        class_2338.class_2339 mutPos = BTS$MUTABLE_POS.get();

        // The backing array can be longer than the list, so only indexes below size are read.
        final Object[] leavesArray = shuffledLeaves.elements();
        final int size = shuffledLeaves.size();
        final int dirsSize = field_38789.size();

        for (int i = 0; i < size; i++) {
            class_2338 leafPos = (class_2338) leavesArray[i];

            // A direction is drawn for every leaf, even one whose target is later skipped, so each
            // leaf consumes at least one random value.
            class_2350 direction = field_38789.get(randomSource.method_43048(dirsSize));
            int targetX = leafPos.method_10263() + direction.method_10148();
            int targetY = leafPos.method_10264() + direction.method_10164();
            int targetZ = leafPos.method_10260() + direction.method_10165();

            // Skip evaluation immediately if this spot falls within a previously 'banned' exclusion radius
            long targetPacked = class_2338.method_10064(targetX, targetY, targetZ);
            // The exclusion test runs first, so the field_38784 float is drawn only for targets
            // that are not excluded; swapping the two tests would change the random sequence and
            // the result.
            if (exclusionSet.contains(targetPacked) || !(randomSource.method_43057() < field_38784)) {
                continue;
            }

            // The walk starts at distance 1, which is the target cell itself, so the target is
            // also checked.
            if (bts$hasRequiredEmptyBlocks(context, leafPos, direction, mutPos)) {
                // Register the surrounding radius to the exclusion set to prevent overlaps within the same leaf cluster
                int minX = targetX - field_38785;
                int maxX = targetX + field_38785;
                int minY = targetY - field_38786;
                int maxY = targetY + field_38786;
                int minZ = targetZ - field_38785;
                int maxZ = targetZ + field_38785;

                for (int x = minX; x <= maxX; x++) {
                    for (int y = minY; y <= maxY; y++) {
                        for (int z = minZ; z <= maxZ; z++) {
                            exclusionSet.add(class_2338.method_10064(x, y, z));
                        }
                    }
                }

                // bts$hasRequiredEmptyBlocks has just moved mutPos along the direction, so it must
                // be reset to the target before placing.
                mutPos.method_10103(targetX, targetY, targetZ);
                context.method_43318(mutPos, field_38787.method_23455(randomSource, mutPos));
            }
        }
    }

    /**
     * Steps from startPos along direction at distances 1 through field_38788 and returns false at
     * the first cell that fails method_43317. It returns true when every cell passes, and also
     * when field_38788 is zero or negative, because the loop then never runs. It overwrites the
     * caller's mutPos.
     */
    @Unique
    private boolean bts$hasRequiredEmptyBlocks(class_4662.class_7402 context, class_2338 startPos, class_2350 direction, class_2338.class_2339 mutPos) {
        int x = startPos.method_10263();
        int y = startPos.method_10264();
        int z = startPos.method_10260();

        int stepX = direction.method_10148();
        int stepY = direction.method_10164();
        int stepZ = direction.method_10165();

        for (int i = 1; i <= field_38788; i++) {
            mutPos.method_10103(x + (stepX * i), y + (stepY * i), z + (stepZ * i));
            if (!context.method_43317(mutPos)) {
                return false;
            }
        }
        return true;
    }
}
