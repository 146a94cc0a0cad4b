/*
 * Replaces the body of class_4661's method_23469 to hang vines from leaves. Each leaf rolls
 * field_38790 separately for its four horizontal neighbours, in west, east, north, south order. A
 * neighbour that passes method_43317 gets the matching class_2541 property through method_43319,
 * and bts$addHangingVine then extends it downward. One per-thread mutPos serves both the neighbour
 * test and the downward walk.
 */
package dev.evtetec.generator_accelerator.mixins.common_mixin.features.place.tree_decorator;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import net.minecraft.class_2338;
import net.minecraft.class_2541;
import net.minecraft.class_2746;
import net.minecraft.class_4661;
import net.minecraft.class_4662;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;

@Mixin(class_4661.class)
public abstract class MixinLeaveVineDecorator extends class_4662 {

    @Shadow @Final
    private float field_38790;

    @Unique
    private static final ThreadLocal<class_2338.class_2339> BTS$MUTABLE_POS = ThreadLocal.withInitial(class_2338.class_2339::new);

    @Override
    @Overwrite
    public void method_23469(class_4662.class_7402 context) {
        ObjectArrayList<class_2338> leaves = context.method_43322();
        if (leaves.isEmpty()) {
            return;
        }

        class_5819 random = context.method_43320();
        class_2338.class_2339 mutPos = BTS$MUTABLE_POS.get();

        final Object[] leavesArray = leaves.elements();
        final int size = leaves.size();

        for (int idx = 0; idx < size; idx++) {
            class_2338 pos = (class_2338) leavesArray[idx];
            // Extracted primitive coordinates to eliminate redundant method calls
            int px = pos.method_10263();
            int py = pos.method_10264();
            int pz = pos.method_10260();

            // WEST
            if (random.method_43057() < field_38790 && context.method_43317(mutPos.method_10103(px - 1, py, pz))) {
                bts$addHangingVine(px - 1, py, pz, class_2541.field_11702, context, mutPos);
            }

            // EAST
            if (random.method_43057() < field_38790 && context.method_43317(mutPos.method_10103(px + 1, py, pz))) {
                bts$addHangingVine(px + 1, py, pz, class_2541.field_11696, context, mutPos);
            }

            // NORTH
            if (random.method_43057() < field_38790 && context.method_43317(mutPos.method_10103(px, py, pz - 1))) {
                bts$addHangingVine(px, py, pz - 1, class_2541.field_11699, context, mutPos);
            }

            // SOUTH
            if (random.method_43057() < field_38790 && context.method_43317(mutPos.method_10103(px, py, pz + 1))) {
                bts$addHangingVine(px, py, pz + 1, class_2541.field_11706, context, mutPos);
            }
        }
    }

    @Unique
    private static void bts$addHangingVine(int startX, int startY, int startZ, class_2746 property, class_4662.class_7402 context, class_2338.class_2339 mutPos) {
        mutPos.method_10103(startX, startY, startZ);
        context.method_43319(mutPos, property);

        // Hanging vines drop downward up to a maximum limit of 4 blocks
        int currentY = startY - 1;
        int vinesLeft = 4;
        while (vinesLeft > 0) {
            // Only y changes; x and z keep the values set at the start.
            mutPos.method_33098(currentY);
            if (!context.method_43317(mutPos)) {
                break;
            }
            context.method_43319(mutPos, property);
            vinesLeft--;
            currentY--;
        }
    }
}
