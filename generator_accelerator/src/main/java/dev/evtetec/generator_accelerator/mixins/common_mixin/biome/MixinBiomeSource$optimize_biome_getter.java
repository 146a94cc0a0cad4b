/*
 * Converts the bounds x±radius, y±radius and z±radius with class_5742.method_33100. It then calls
 * method_38109 at every integer point in the resulting inclusive box and returns the results as a
 * set compared by reference identity.
 */
package dev.evtetec.generator_accelerator.mixins.common_mixin.biome;

import it.unimi.dsi.fastutil.objects.ReferenceOpenHashSet;

import java.util.Set;

import net.minecraft.class_1959;
import net.minecraft.class_1966;
import net.minecraft.class_5742;
import net.minecraft.class_6544;
import net.minecraft.class_6880;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(class_1966.class)
public abstract class MixinBiomeSource$optimize_biome_getter {

    @Overwrite
    public Set<class_6880<class_1959>> method_8763(int x, int y, int z, int radius, class_6544.class_6552 sampler) {

        int minX = class_5742.method_33100(x - radius);
        int minY = class_5742.method_33100(y - radius);
        int minZ = class_5742.method_33100(z - radius);

        int maxX = class_5742.method_33100(x + radius);
        int maxY = class_5742.method_33100(y + radius);
        int maxZ = class_5742.method_33100(z + radius);

        // The bounds are inclusive, so min 2 and max 4 gives 3 cells.
        int sizeX = maxX - minX + 1;
        int sizeY = maxY - minY + 1;
        int sizeZ = maxZ - minZ + 1;

        // Holders are compared by reference, so equal but distinct holder objects would each stay
        // in the set.
        ReferenceOpenHashSet<class_6880<class_1959>> set = new ReferenceOpenHashSet<>();

        // The Z, X, Y loop order affects only the order of the queries, not the set that is
        // returned.
        for (int k = 0; k < sizeZ; k++) {

            for (int j = 0; j < sizeX; j++) {

                for (int i = 0; i < sizeY; i++) {

                    int qX = minX + j;
                    int qY = minY + i;
                    int qZ = minZ + k;

                    set.add(((class_1966) (Object) this).method_38109(qX, qY, qZ, sampler));
                }
            }
        }
        return set;

    }
}
