/*
 * Fast path for the environment-scan placement. Starting at the input position, it steps along
 * field_35721 up to field_35724 times and emits the first position where field_35722 passes, or
 * nothing. field_35723 must hold at the start and after each step for the scan to go on.
 */
package dev.evtetec.generator_accelerator.mixins.common_mixin.features.place.placment;

import dev.evtetec.generator_accelerator.api.patches.GA$PlacementModifierExtension;

import it.unimi.dsi.fastutil.longs.LongArrayList;

import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_5281;
import net.minecraft.class_5444;
import net.minecraft.class_5819;
import net.minecraft.class_6646;
import net.minecraft.class_6794;
import net.minecraft.class_6797;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_6794.class)
public abstract class MixinEnvironmentScanPlacement extends class_6797 implements GA$PlacementModifierExtension {

    @Shadow @Final private class_6646 field_35723;
    @Shadow @Final private class_2350 field_35721;
    @Shadow @Final private int field_35724;
    @Shadow @Final private class_6646 field_35722;

    @Override
    public void generatePositionsFast(class_5444 context, class_5819 random, long packedPos, LongArrayList output) {
        int x = class_2338.method_10061(packedPos);
        int y = class_2338.method_10071(packedPos);
        int z = class_2338.method_10083(packedPos);

        class_2338.class_2339 mPos = new class_2338.class_2339(x, y, z);
        class_5281 worldGenLevel = context.method_34383();

        // If the start position fails, nothing is emitted.
        if (!this.field_35723.test(worldGenLevel, mPos)) return;

        int stepX = this.field_35721.method_10148();
        int stepY = this.field_35721.method_10164();
        int stepZ = this.field_35721.method_10165();

        for (int i = 0; i < this.field_35724; i++) {
            if (this.field_35722.test(worldGenLevel, mPos)) {
                output.add(mPos.method_10063());
                return;
            }

            x += stepX;
            y += stepY;
            z += stepZ;
            mPos.method_10103(x, y, z);

            // When method_31601 is true for the new y, the scan ends with no output.
            if (worldGenLevel.method_31601(y)) return;
            // Breaking here still lets the final test below check this position.
            if (!this.field_35723.test(worldGenLevel, mPos)) break;
        }

        // This is also reached after all steps are used. Example with field_35724 = 2: the start
        // and the first step are tested in the loop, and the second step is tested here.
        if (this.field_35722.test(worldGenLevel, mPos)) {
            output.add(mPos.method_10063());
        }
    }
}
