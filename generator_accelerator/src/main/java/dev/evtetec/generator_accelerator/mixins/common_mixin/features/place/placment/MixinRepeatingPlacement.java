/*
 * Fast path for repeating placement. It asks the target's method_14452 for a count at the input
 * position and appends the unchanged packed position that many times.
 */
package dev.evtetec.generator_accelerator.mixins.common_mixin.features.place.placment;

import dev.evtetec.generator_accelerator.api.patches.GA$PlacementModifierExtension;

import it.unimi.dsi.fastutil.longs.LongArrayList;

import net.minecraft.class_2338;
import net.minecraft.class_5444;
import net.minecraft.class_5819;
import net.minecraft.class_5857;
import net.minecraft.class_6797;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(class_5857.class)
public abstract class MixinRepeatingPlacement extends class_6797 implements GA$PlacementModifierExtension {

    @Unique private static final ThreadLocal<class_2338.class_2339> SHARED_POS =
            ThreadLocal.withInitial(class_2338.class_2339::new);

    @Override
    public void generatePositionsFast(class_5444 context, class_5819 random, long packedPos, LongArrayList output) {
        // A reused per-thread mutable position avoids allocating one per call.
        class_2338.class_2339 mPos = SHARED_POS.get().method_16363(packedPos);

        int count = ((class_5857) (Object) this).method_14452(random, mPos);

        // A count of zero or less emits nothing, while a count of 3 emits the same position three
        // times.
        for (int i = 0; i < count; i++) {
            output.add(packedPos);
        }
    }
}
