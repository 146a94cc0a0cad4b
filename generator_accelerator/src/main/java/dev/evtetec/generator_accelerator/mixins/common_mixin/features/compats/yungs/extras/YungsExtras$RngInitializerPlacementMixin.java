/*
 * Draws two odd multipliers from the given random and reseeds it from the block x and z mixed with
 * them. Later draws from that same random object follow this new seed. The input position is
 * always emitted unchanged.
 */
package dev.evtetec.generator_accelerator.mixins.common_mixin.features.compats.yungs.extras;

import com.yungnickyoung.minecraft.yungsextras.world.placement.RngInitializerPlacement;

import dev.evtetec.generator_accelerator.api.patches.GA$PlacementModifierExtension;

import it.unimi.dsi.fastutil.longs.LongArrayList;

import net.minecraft.class_2338;
import net.minecraft.class_5819;
import net.minecraft.class_5444;
import net.minecraft.class_6797;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(value = RngInitializerPlacement.class, remap = false)
public abstract class YungsExtras$RngInitializerPlacementMixin extends class_6797 implements GA$PlacementModifierExtension {

    @Override
    public void generatePositionsFast(class_5444 context, class_5819 random, long packedPos, LongArrayList output) {
        // OR-ing with 1 makes both multipliers odd, so neither product term can be zero from an
        // even multiplier.
        long multiplierX = random.method_43055() | 1L;
        long multiplierZ = random.method_43055() | 1L;

        int x = class_2338.method_10061(packedPos);
        int z = class_2338.method_10083(packedPos);

        random.method_43052(((x * multiplierX * 341873128712L + 12412146L) * (z * multiplierZ * 132897987541L + 5813717L)) ^ 0x193DE702L);

        output.add(packedPos);
    }
}
