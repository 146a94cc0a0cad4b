/*
 * Replaces the body of class_4664's method_23469 to put vines on the sides of logs. Each log tries
 * its four horizontal neighbours in west, east, north, south order, each with its own
 * method_43048(3) draw that succeeds on 1 or 2, about two times in three. A neighbour that passes
 * method_43317 gets the matching class_2541 property.
 */
package dev.evtetec.generator_accelerator.mixins.common_mixin.features.place.tree_decorator;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import net.minecraft.class_2338;
import net.minecraft.class_2541;
import net.minecraft.class_4662;
import net.minecraft.class_4664;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Unique;

@Mixin(class_4664.class)
public abstract class MixinTrunkVineDecorator extends class_4662 {

    @Unique
    private static final ThreadLocal<class_2338.class_2339> BTS$MUTABLE_POS = ThreadLocal.withInitial(class_2338.class_2339::new);

    @Override
    @Overwrite
    public void method_23469(class_4662.class_7402 context) {
        ObjectArrayList<class_2338> logs = context.method_43321();
        if (logs.isEmpty()) {
            return;
        }

        class_5819 random = context.method_43320();
        class_2338.class_2339 mutPos = BTS$MUTABLE_POS.get();

        final Object[] logsArray = logs.elements();
        final int size = logs.size();

        for (int idx = 0; idx < size; idx++) {
            class_2338 pos = (class_2338) logsArray[idx];
            // Extracted individual coordinates as primitives to bypass redundant object reads
            int px = pos.method_10263();
            int py = pos.method_10264();
            int pz = pos.method_10260();

            // WEST
            if (random.method_43048(3) > 0 && context.method_43317(mutPos.method_10103(px - 1, py, pz))) {
                // mutPos was set to this neighbour inside the condition, so the placement uses the
                // cell that was just tested.
                context.method_43319(mutPos, class_2541.field_11702);
            }

            // EAST
            if (random.method_43048(3) > 0 && context.method_43317(mutPos.method_10103(px + 1, py, pz))) {
                context.method_43319(mutPos, class_2541.field_11696);
            }

            // NORTH
            if (random.method_43048(3) > 0 && context.method_43317(mutPos.method_10103(px, py, pz - 1))) {
                context.method_43319(mutPos, class_2541.field_11699);
            }

            // SOUTH
            if (random.method_43048(3) > 0 && context.method_43317(mutPos.method_10103(px, py, pz + 1))) {
                context.method_43319(mutPos, class_2541.field_11706);
            }
        }
    }
}
