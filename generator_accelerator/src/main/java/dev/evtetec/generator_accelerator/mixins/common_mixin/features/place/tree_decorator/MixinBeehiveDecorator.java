/*
 * Replaces the body of class_4659's method_23469 to place a hive beside the trunk. After one
 * field_21317 roll for the whole tree, it picks a target height from the first leaf and log
 * positions. It gathers the neighbours of every log at that height, one per direction in
 * field_36347, into a per-thread list and shuffles them. The first candidate that passes
 * method_43317, and whose neighbour toward field_36346 also passes, gets a class_2246.field_20421
 * state facing field_36346. The object found there through method_35230 then receives two or three
 * entries, each carrying the registry id of class_1299.field_20346.
 */
package dev.evtetec.generator_accelerator.mixins.common_mixin.features.place.tree_decorator;

import dev.evtetec.generator_accelerator.api.utils.FastMathUtils;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import net.minecraft.class_1299;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2487;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_2769;
import net.minecraft.class_4481;
import net.minecraft.class_4659;
import net.minecraft.class_4662;
import net.minecraft.class_5819;
import net.minecraft.class_7923;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;

@Mixin(class_4659.class)
public abstract class MixinBeehiveDecorator extends class_4662 {

    // Thread-local buffers reused between calls
    @Unique
    private static final ThreadLocal<ObjectArrayList<class_2338>> CANDIDATES_BUFFER = ThreadLocal.withInitial(ObjectArrayList::new);

    @Unique
    private static final ThreadLocal<class_2338.class_2339> MUTABLE_POS_BUFFER = ThreadLocal.withInitial(class_2338.class_2339::new);

    @Shadow @Final private float field_21317;

    @Shadow @Final private static class_2350[] field_36347;

    @Shadow @Final private static class_2350 field_36346;

    @Override
    @Overwrite
    public void method_23469(class_4662.class_7402 context) {
        ObjectArrayList<class_2338> leaves = context.method_43322();
        ObjectArrayList<class_2338> logs = context.method_43321();

        // Both height formulas below read logs.get(0), so an empty log list must return here; an
        // empty leaf list is handled below.
        if (logs.isEmpty()) {
            return;
        }

        class_5819 randomSource = context.method_43320();

        // Early exit before running complex coordinate evaluations
        if (randomSource.method_43057() >= field_21317) {
            return;
        }

        int targetY;
        // Example: first leaf at y=70 and first log at y=64 give max(69, 65) = 69. Without leaves,
        // with logs from y=64 to y=68 and a draw of 2, the height is min(64 + 1 + 2, 68) = 67;
        // with logs only at 64 and 65 it is clamped to 65.
        if (!leaves.isEmpty()) {
            targetY = Math.max(leaves.get(0).method_10264() - 1, logs.get(0).method_10264() + 1);
        } else {
            targetY = Math.min(logs.get(0).method_10264() + 1 + randomSource.method_43048(3), logs.get(logs.size() - 1).method_10264());
        }

        ObjectArrayList<class_2338> candidates = CANDIDATES_BUFFER.get();
        candidates.clear();

        final Object[] logsArray = logs.elements();
        final int logsSize = logs.size();

        for (int idx = 0; idx < logsSize; idx++) {
            class_2338 logPos = (class_2338) logsArray[idx];
            // Only logs exactly at targetY contribute; if none sit at that height, the list stays
            // empty and the method returns below.
            if (logPos.method_10264() == targetY) {
                // Neighbours from different logs are not deduplicated, so a shared position can
                // appear more than once.
                for (class_2350 dir : field_36347) {
                    candidates.add(logPos.method_10093(dir));
                }
            }
        }

        if (candidates.isEmpty()) {
            return;
        }

        // Shuffle directly within the thread-local buffer to randomize the visitation order
        FastMathUtils.shuffle(candidates, randomSource);

        // Stays null when no candidate passes both checks, and then nothing is placed.
        class_2338 selectedPos = null;
        class_2338.class_2339 checkPos = MUTABLE_POS_BUFFER.get();

        // Take the first candidate that passes both checks
        final Object[] candidatesArray = candidates.elements();
        final int candidatesSize = candidates.size();

        for (int idx = 0; idx < candidatesSize; idx++) {
            class_2338 pos = (class_2338) candidatesArray[idx];

            // Condition 1: Target place must be empty
            if (context.method_43317(pos)) {
                // Condition 2: The block in front of the hive must be empty
                checkPos.method_25505(pos, field_36346);
                if (context.method_43317(checkPos)) {
                    // The list entry is kept rather than checkPos, which is overwritten for every
                    // candidate.
                    selectedPos = pos;
                    break;
                }
            }
        }

        if (selectedPos != null) {
            // Place the beehive facing the worldgen direction
            context.method_43318(selectedPos, (class_2680) class_2246.field_20421.method_9564()
                    .method_11657((class_2769) class_4481.field_20419, field_36346));

            // Entries are added only when method_35230 finds a matching object at selectedPos;
            // otherwise the hive stays as placed.
            context.method_43316().method_35230(selectedPos, class_2591.field_20431)
                    .ifPresent((beehive) -> {
                        // The draw gives 0 or 1, so two or three entries are added.
                        int beeCount = 2 + randomSource.method_43048(2);

                        for (int k = 0; k < beeCount; k++) {
                            class_2487 compoundTag = new class_2487();

                            // Store the bee entity by its registry id
                            compoundTag.method_10582("id",
                                    class_7923.field_41177.method_10221(class_1299.field_20346).toString());

                            // Each entry gets its own draw from 0 to 598.
                            beehive.method_35292(compoundTag, randomSource.method_43048(599), false);
                        }
                    });
        }
    }
}
