/*
 * Fast path for height-range placement. It keeps the input x and z, discards the input y, and
 * emits exactly one position with a y sampled from field_35726.
 */
package dev.evtetec.generator_accelerator.mixins.common_mixin.features.place.placment;

import dev.evtetec.generator_accelerator.api.patches.GA$PlacementModifierExtension;

import it.unimi.dsi.fastutil.longs.LongArrayList;

import net.minecraft.class_2338;
import net.minecraft.class_5444;
import net.minecraft.class_5819;
import net.minecraft.class_6122;
import net.minecraft.class_6795;
import net.minecraft.class_6797;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_6795.class)
public abstract class MixinHeightRangePlacement extends class_6797 implements GA$PlacementModifierExtension {

    @Shadow @Final private class_6122 field_35726;

    @Override
    public void generatePositionsFast(class_5444 context, class_5819 random, long packedPos, LongArrayList output) {
        int x = class_2338.method_10061(packedPos);
        int z = class_2338.method_10083(packedPos);
        // This consumes random draws on every call, so the order in which inputs are processed
        // changes the heights they receive.
        int y = this.field_35726.method_35391(random, context);

        output.add(class_2338.method_10064(x, y, z));
    }
}
