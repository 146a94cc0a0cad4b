package dev.evtetec.generator_accelerator.mixins.common_mixin.features.compats.yungs.extras;

import com.yungnickyoung.minecraft.yungsextras.world.placement.RngInitializerPlacement;

import dev.evtetec.generator_accelerator.api.patches.GA$PlacementModifierExtension;

import it.unimi.dsi.fastutil.longs.LongArrayList;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.placement.PlacementContext;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(value = RngInitializerPlacement.class, remap = false)
public abstract class YungsExtras$RngInitializerPlacementMixin extends PlacementModifier implements GA$PlacementModifierExtension {

    @Override
    public void generatePositionsFast(PlacementContext context, RandomSource random, long packedPos, LongArrayList output) {
        // Two draws are taken before reseeding. The | 1 makes both multipliers odd.
        long multiplierX = random.m_188505_() | 1L;
        long multiplierZ = random.m_188505_() | 1L;

        int x = BlockPos.m_121983_(packedPos);
        int z = BlockPos.m_122015_(packedPos);

        // Reseeds the shared random from the column, so later modifiers using it depend on x and
        // z. The arithmetic is long because the multipliers are long.
        random.m_188584_(((x * multiplierX * 341873128712L + 12412146L) * (z * multiplierZ * 132897987541L + 5813717L)) ^ 0x193DE702L);

        // The position passes through unchanged, and exactly one is output.
        output.add(packedPos);
    }
}
