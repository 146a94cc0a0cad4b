/*
 * Gives campsite placement a fast path that emits one packed position per call, keeping the input
 * x and z and choosing a random height between the campsite minY and maxY from the Artifacts
 * config. The constructor hook copies those bounds into static fields, which generatePositionsFast
 * then reads.
 */
package dev.evtetec.generator_accelerator.mixins.common_mixin.features.compats.artifacts;

import artifacts.Artifacts;
import artifacts.world.placement.CampsiteHeightRangePlacement;

import dev.evtetec.generator_accelerator.api.patches.GA$PlacementModifierExtension;

import it.unimi.dsi.fastutil.longs.LongArrayList;

import net.minecraft.class_2338;
import net.minecraft.class_3532;
import net.minecraft.class_5444;
import net.minecraft.class_5819;
import net.minecraft.class_6797;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(CampsiteHeightRangePlacement.class)
public abstract class Artifacts$CampsiteHeightRangePlacementMixin extends class_6797 implements GA$PlacementModifierExtension {

    /**
     * Static, so every instance shares one pair of bounds, and they are overwritten each time any
     * instance is constructed.
     */
    private static int minY;

    private static int maxY;

    @Inject(method = "<init>", at = @At("RETURN"))
    public void bts$init(CallbackInfo ci) {
        minY = Artifacts.CONFIG.common.campsite.minY;
        maxY = Artifacts.CONFIG.common.campsite.maxY;
    }

    @Override
    public void generatePositionsFast(class_5444 context, class_5819 random, long packedPos, LongArrayList output) {
        // min i max są definiowane przez konfigurację moda Artifacts (minY, maxY)
        if (minY > maxY) return;

        output.add(class_2338.method_10064(
                class_2338.method_10061(packedPos),
                class_3532.method_32751(random, minY, maxY),
                class_2338.method_10083(packedPos)
        ));
    }
}
