/*
 * Fast path for random-offset placement. It adds a separately sampled offset to each axis and
 * emits one position per input.
 */
package dev.evtetec.generator_accelerator.mixins.common_mixin.features.place.placment;

import dev.evtetec.generator_accelerator.api.patches.GA$PlacementModifierExtension;

import it.unimi.dsi.fastutil.longs.LongArrayList;

import net.minecraft.class_2338;
import net.minecraft.class_5444;
import net.minecraft.class_5819;
import net.minecraft.class_6017;
import net.minecraft.class_6732;
import net.minecraft.class_6797;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_6732.class)
public abstract class MixinRandomOffsetPlacement extends class_6797 implements GA$PlacementModifierExtension {

    @Shadow @Final private class_6017 field_35420;
    @Shadow @Final private class_6017 field_35421;

    @Override
    public void generatePositionsFast(class_5444 context, class_5819 random, long packedPos, LongArrayList output) {
        // x and z each sample field_35420 on their own, while y samples field_35421. Draws happen
        // in the order x, y, z, so reordering these lines changes results. Example: draws of 2, -1
        // and 3 move (0,64,0) to (2,63,3).
        int x = class_2338.method_10061(packedPos) + this.field_35420.method_35008(random);
        int y = class_2338.method_10071(packedPos) + this.field_35421.method_35008(random);
        int z = class_2338.method_10083(packedPos) + this.field_35420.method_35008(random);

        output.add(class_2338.method_10064(x, y, z));
    }
}
