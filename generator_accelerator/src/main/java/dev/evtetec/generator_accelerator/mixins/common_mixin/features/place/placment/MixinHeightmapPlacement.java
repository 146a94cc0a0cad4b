/*
 * Fast path for heightmap placement. It replaces the input y with the height the context reports
 * for heightmap field_29266 at that x and z.
 */
package dev.evtetec.generator_accelerator.mixins.common_mixin.features.place.placment;

import dev.evtetec.generator_accelerator.api.patches.GA$PlacementModifierExtension;

import it.unimi.dsi.fastutil.longs.LongArrayList;

import net.minecraft.class_2338;
import net.minecraft.class_2902;
import net.minecraft.class_5444;
import net.minecraft.class_5819;
import net.minecraft.class_5925;
import net.minecraft.class_6797;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_5925.class)
public abstract class MixinHeightmapPlacement extends class_6797 implements GA$PlacementModifierExtension {

    @Shadow @Final private class_2902.class_2903 field_29266;

    @Override
    public void generatePositionsFast(class_5444 context, class_5819 random, long packedPos, LongArrayList output) {
        int x = class_2338.method_10061(packedPos);
        int z = class_2338.method_10083(packedPos);
        int y = context.method_30460(this.field_29266, x, z);

        // Columns whose height is not above method_33868() emit nothing, so each input gives zero
        // or one output.
        if (y > context.method_33868()) {
            output.add(class_2338.method_10064(x, y, z));
        }
    }
}
