/*
 * Fast path for oreberry chance range placement: with a chance set by rarity it emits one position
 * at the input x and z with a new random height, and otherwise nothing.
 */
package dev.evtetec.generator_accelerator.mixins.common_mixin.features.compats.oreberries;

import com.mrbysco.oreberriesreplanted.worldgen.placement.ChanceRangePlacement;

import dev.evtetec.generator_accelerator.api.patches.GA$PlacementModifierExtension;

import it.unimi.dsi.fastutil.longs.LongArrayList;

import net.minecraft.class_2338;
import net.minecraft.class_5444;
import net.minecraft.class_5819;
import net.minecraft.class_6797;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(value = ChanceRangePlacement.class, remap = false)
public abstract class Oreberries$ChanceRangePlacementMixin extends class_6797 implements GA$PlacementModifierExtension {

    @Shadow @Final public int rarity;
    @Shadow
    @Final
    public int maximum;
    @Shadow
    @Final
    public int topOffset;
    @Shadow
    @Final
    public int bottomOffset;

    @Override
    public void generatePositionsFast(class_5444 context, class_5819 random, long packedPos, LongArrayList output) {
        // Height is drawn only after this roll passes, so rejected positions use one random draw
        // and accepted ones use two.
        if (random.method_43048(rarity) == 0) {
            int x = class_2338.method_10061(packedPos);
            int z = class_2338.method_10083(packedPos);
            // The input y is discarded. With maximum 60, topOffset 10 and bottomOffset 5, the roll
            // spans 50 values and y lands from 5 to 54.
            int y = random.method_43048(maximum - topOffset) + bottomOffset;
            output.add(class_2338.method_10064(x, y, z));
        }
    }
}
