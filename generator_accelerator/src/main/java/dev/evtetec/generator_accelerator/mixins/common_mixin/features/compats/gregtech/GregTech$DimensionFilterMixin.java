/*
 * Fast path for GregTech dimension filtering that appends the unchanged input position only when
 * the dimension type of the context's level is in the shadowed dimensionId set, and otherwise
 * appends nothing.
 */
package dev.evtetec.generator_accelerator.mixins.common_mixin.features.compats.gregtech;

import com.gregtechceu.gtceu.api.data.worldgen.modifier.DimensionFilter;

import dev.evtetec.generator_accelerator.api.patches.GA$PlacementModifierExtension;

import it.unimi.dsi.fastutil.longs.LongArrayList;

import net.minecraft.class_2874;
import net.minecraft.class_5444;
import net.minecraft.class_5819;
import net.minecraft.class_6661;
import net.minecraft.class_6885;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(value = DimensionFilter.class, remap = false)
public abstract class GregTech$DimensionFilterMixin extends class_6661 implements GA$PlacementModifierExtension {

    @Shadow
    public class_6885<class_2874> dimensionId;

    @Override
    public void generatePositionsFast(class_5444 context, class_5819 random, long packedPos, LongArrayList output) {
        // Only the level's dimension type is tested, so the position itself never affects the
        // result.
        if (this.dimensionId.method_40241(context.method_34383().method_8410().method_40134())) {
            output.add(packedPos);
        }
    }


}
