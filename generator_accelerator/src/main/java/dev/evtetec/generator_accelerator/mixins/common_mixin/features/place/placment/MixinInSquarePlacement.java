/*
 * Fast path for in-square placement. It shifts the input x and z, each by its own method_43048(16)
 * draw, keeps y, and emits one position per input.
 */
package dev.evtetec.generator_accelerator.mixins.common_mixin.features.place.placment;

import dev.evtetec.generator_accelerator.api.patches.GA$PlacementModifierExtension;

import it.unimi.dsi.fastutil.longs.LongArrayList;

import net.minecraft.class_2338;
import net.minecraft.class_5444;
import net.minecraft.class_5450;
import net.minecraft.class_5819;
import net.minecraft.class_6797;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_5450.class)
public abstract class MixinInSquarePlacement extends class_6797 implements GA$PlacementModifierExtension {

    @Override
    public void generatePositionsFast(class_5444 context, class_5819 random, long packedPos, LongArrayList output) {
        // x is drawn before z, so swapping these lines would change results for the same random
        // sequence.
        int x = class_2338.method_10061(packedPos) + random.method_43048(16);
        int z = class_2338.method_10083(packedPos) + random.method_43048(16);
        int y = class_2338.method_10071(packedPos);

        output.add(class_2338.method_10064(x, y, z));
    }
}
