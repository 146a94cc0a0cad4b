/*
 * Fast path that shifts every input position by -8 on x and z while keeping y, always appending
 * exactly one position.
 */
package dev.evtetec.generator_accelerator.mixins.common_mixin.features.compats.repurposedstructures;

import com.telepathicgrunt.repurposedstructures.world.placements.MinusEightPlacement;

import dev.evtetec.generator_accelerator.api.patches.GA$PlacementModifierExtension;

import it.unimi.dsi.fastutil.longs.LongArrayList;

import net.minecraft.class_2338;
import net.minecraft.class_5444;
import net.minecraft.class_5819;
import net.minecraft.class_6797;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(MinusEightPlacement.class)
public abstract class Repurposedstructures$MinusEightPlacementMixin extends class_6797 implements GA$PlacementModifierExtension {

    @Override
    public void generatePositionsFast(class_5444 context, class_5819 random, long packedPos, LongArrayList output) {
        // For x 16 and z 32 the output column is x 8, z 24, and the y coordinate passes through
        // untouched.
        int x = class_2338.method_10061(packedPos) - 8;
        int y = class_2338.method_10071(packedPos);
        int z = class_2338.method_10083(packedPos) - 8;
        output.add(class_2338.method_10064(x, y, z));
    }
}
