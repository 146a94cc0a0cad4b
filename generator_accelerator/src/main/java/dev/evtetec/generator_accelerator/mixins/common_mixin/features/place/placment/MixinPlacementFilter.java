/*
 * Fast path for filter placements. The input is unpacked into a reused per-thread mutable position
 * and tested with the subclass's method_38918. The packed value is copied unchanged to the output
 * when the test passes.
 */
package dev.evtetec.generator_accelerator.mixins.common_mixin.features.place.placment;

import dev.evtetec.generator_accelerator.api.patches.GA$PlacementModifierExtension;

import it.unimi.dsi.fastutil.longs.LongArrayList;

import net.minecraft.class_2338;
import net.minecraft.class_5444;
import net.minecraft.class_5819;
import net.minecraft.class_6661;
import net.minecraft.class_6797;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;

@Mixin(class_6661.class)
public abstract class MixinPlacementFilter extends class_6797 implements GA$PlacementModifierExtension {

    /**
     * Each thread gets its own position, so calls on different threads never overwrite one
     * another's. Reusing it avoids allocating a position per input.
     */
    @Unique private static final ThreadLocal<class_2338.class_2339> SHARED_POS =
            ThreadLocal.withInitial(class_2338.class_2339::new);

    @Shadow protected abstract boolean method_38918(class_5444 context, class_5819 random, class_2338 pos);

    @Override
    public void generatePositionsFast(class_5444 context, class_5819 random, long packedPos, LongArrayList output) {
        class_2338.class_2339 mPos = SHARED_POS.get().method_16363(packedPos);

        if (this.method_38918(context, random, mPos)) {
            output.add(packedPos);
        }

    }
}
