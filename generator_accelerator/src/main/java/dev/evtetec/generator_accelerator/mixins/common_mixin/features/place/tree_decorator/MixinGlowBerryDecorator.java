/*
 * Replaces the body of GlowBerryDecorator's method_23469 to hang columns below logs. The three
 * providers are sampled once per call, so every log in the tree shares one chance, one column
 * length and one berry chance. Each log that passes the prob roll, and has two passing cells below
 * it, gets a column written downward from the cell just below it. The column stops early at the
 * first segment whose two lower cells do not both pass. mutPos tracks the segment being written,
 * while checkPos is overwritten for every look-ahead.
 */
package dev.evtetec.generator_accelerator.mixins.common_mixin.features.place.tree_decorator;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2769;
import net.minecraft.class_3532;
import net.minecraft.class_4662;
import net.minecraft.class_5819;
import net.minecraft.class_5863;
import net.minecraft.class_6017;
import net.potionstudios.biomeswevegone.world.level.levelgen.feature.treedecorators.GlowBerryDecorator;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;

@Mixin(GlowBerryDecorator.class)
public abstract class MixinGlowBerryDecorator extends class_4662 {

    @Shadow @Final
    private class_5863 probability;

    @Shadow @Final
    private class_6017 length;

    @Shadow @Final
    private class_5863 berriesProbability;

    @Unique
    private static final ThreadLocal<class_2338.class_2339> BTS$MUTABLE_POS = ThreadLocal.withInitial(class_2338.class_2339::new);

    @Unique
    private static final ThreadLocal<class_2338.class_2339> BTS$CHECK_POS = ThreadLocal.withInitial(class_2338.class_2339::new);

    @Overwrite
    public void method_23469(class_4662.class_7402 context) {
        ObjectArrayList<class_2338> logs = context.method_43321();
        if (logs.isEmpty()) {
            return;
        }

        class_5819 random = context.method_43320();

        // Sampled once here rather than per log, so all columns of one tree have the same length
        // and chances.
        float prob = this.probability.method_33920(random);
        int lengthSample = this.length.method_35008(random);
        float berriesProb = this.berriesProbability.method_33920(random);

        final Object[] logsArray = logs.elements();
        final int size = logs.size();

        class_2338.class_2339 mutPos = BTS$MUTABLE_POS.get();
        class_2338.class_2339 checkPos = BTS$CHECK_POS.get();

        for (int idx = 0; idx < size; idx++) {
            class_2338 log = (class_2338) logsArray[idx];

            if (random.method_43057() < prob) {
                int px = log.method_10263();
                int py = log.method_10264();
                int pz = log.method_10260();

                // The two blocks below the log must be empty
                if (context.method_43317(checkPos.method_10103(px, py - 1, pz)) && context.method_43317(checkPos.method_10103(px, py - 2, pz))) {
                    // Use single mutable object instead of copying positions
                    mutPos.method_10103(px, py - 1, pz);

                    boolean shouldBreak = false;
                    // If lengthSample is zero or negative, the loop never runs and nothing is
                    // placed for this log.
                    for (int i = 1; i <= lengthSample; i++) {
                        int curY = mutPos.method_10264();

                        // Check the two blocks below the current segment
                        boolean isNext1Air = context.method_43317(checkPos.method_10103(px, curY - 1, pz));
                        boolean isNext2Air = context.method_43317(checkPos.method_10103(px, curY - 2, pz));

                        class_2680 state;
                        // Example: lengthSample = 3 with all cells passing gives field_28676 at
                        // segments 1 and 2 and field_28675 at segment 3. If the cells below
                        // segment 2 fail, segment 2 gets field_28675 and the loop ends after two
                        // blocks.
                        if (isNext1Air && isNext2Air) {
                            state = i == lengthSample ?
                                    class_2246.field_28675.method_9564() :
                                    class_2246.field_28676.method_9564();
                        } else {
                            state = class_2246.field_28675.method_9564();
                            shouldBreak = true;
                        }

                        // Roll berries for each segment
                        boolean hasBerries = random.method_43057() < berriesProb;
                        state = (class_2680) state.method_11657((class_2769) class_2741.field_28716, hasBerries);

                        // The age is set only on states that have field_12517, using a random
                        // value between 0 and 25.
                        if (state.method_28498((class_2769) class_2741.field_12517)) {
                            state = (class_2680) state.method_11657((class_2769) class_2741.field_12517, class_3532.method_32751(random, 0, 25));
                        }

                        context.method_43318(mutPos, state);

                        // The end segment is written before breaking, so a blocked column still
                        // ends in field_28675.
                        if (shouldBreak) {
                            break;
                        }

                        // Only y moves down by one; x and z stay those of the log.
                        mutPos.method_33098(curY - 1);
                    }
                }
            }
        }
    }
}
