/*
 * Replaces the body of class_4660's method_23469 to place class_2246.field_10302 blocks around the
 * lower trunk. One field_21318 roll gates the whole tree. Each log no more than two above the
 * first log's height then tries every cached horizontal direction with its own 0.25 chance. A hit
 * fills the cell on the opposite side of the log when it passes method_43317. The new block gets a
 * random age of 0, 1 or 2, and its facing is the direction that points from the block back to the
 * log.
 */
package dev.evtetec.generator_accelerator.mixins.common_mixin.features.place.tree_decorator;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import net.minecraft.class_2246;
import net.minecraft.class_2282;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2769;
import net.minecraft.class_4660;
import net.minecraft.class_4662;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;

@Mixin(class_4660.class)
public abstract class MixinCocoaDecorator extends class_4662 {

    @Shadow @Final
    private float field_21318;

    // Thread-local reusable mutable position buffer
    @Unique
    private static final ThreadLocal<class_2338.class_2339> BTS$MUTABLE_POS = ThreadLocal.withInitial(class_2338.class_2339::new);

    // Horizontal directions cached once instead of on every call
    @Unique
    private static final class_2350[] BTS$HORIZONTAL_DIRS = class_2350.class_2353.field_11062.method_29716().toArray(class_2350[]::new);

    @Override
    @Overwrite
    public void method_23469(class_4662.class_7402 context) {
        class_5819 randomSource = context.method_43320();

        if (randomSource.method_43057() >= field_21318) {
            return;
        }

        ObjectArrayList<class_2338> logs = context.method_43321();
        if (logs.isEmpty()) {
            return;
        }

        // Heights are compared with the first log only. Example: baseY = 64 lets logs at 64, 65
        // and 66 through but not 67, and any log below 64 also passes because the difference is
        // negative.
        int baseY = logs.get(0).method_10264();
        class_2338.class_2339 mutPos = BTS$MUTABLE_POS.get();

        final Object[] logsArray = logs.elements();
        final int size = logs.size();

        for (int i = 0; i < size; i++) {
            class_2338 pos = (class_2338) logsArray[i];

            if (pos.method_10264() - baseY <= 2) {
                int px = pos.method_10263();
                int py = pos.method_10264();
                int pz = pos.method_10260();

                for (int d = 0; d < BTS$HORIZONTAL_DIRS.length; d++) {
                    // Each side is rolled separately, so one log can receive zero to four blocks,
                    // and the float is drawn even when the target cell then fails.
                    if (randomSource.method_43057() <= 0.25F) {
                        class_2350 direction = BTS$HORIZONTAL_DIRS[d];
                        class_2350 opposite = direction.method_10153();

                        // Update mutPos in-place without allocating new objects
                        mutPos.method_10103(px + opposite.method_10148(), py, pz + opposite.method_10165());

                        if (context.method_43317(mutPos)) {
                            // Construct the cocoa bean state directly
                            // Cocoa beans have three states for AGE (0, 1, and 2)
                            class_2680 cocoaState = (class_2680) ((class_2680) class_2246.field_10302.method_9564()
                                    .method_11657((class_2769) class_2282.field_10779, randomSource.method_43048(3)))
                                    .method_11657((class_2769) class_2282.field_11177, direction);

                            context.method_43318(mutPos, cocoaState);
                        }
                    }
                }
            }
        }
    }
}
