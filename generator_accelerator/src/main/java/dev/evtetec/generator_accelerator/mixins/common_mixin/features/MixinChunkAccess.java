/*
 * Adds a heightmap lookup to class_2791 that builds a missing heightmap on demand. It reads
 * field_34541 by type. On a miss it calls class_2902.method_16684 for only that type on this
 * chunk, then reads the map again. No lock or synchronized block surrounds the lookup or the map
 * update.
 */
package dev.evtetec.generator_accelerator.mixins.common_mixin.features;

import dev.evtetec.generator_accelerator.common.features.ChunkAccess$getOrCreateHeightmapUnsynchronized;

import java.util.EnumSet;
import java.util.Map;

import net.minecraft.class_2791;
import net.minecraft.class_2902;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_2791.class)
public class MixinChunkAccess implements ChunkAccess$getOrCreateHeightmapUnsynchronized {

    @Shadow @Final protected Map<class_2902.class_2903, class_2902> field_34541;

    @Override
    public class_2902 bts$getOrCreateHeightmapUnsynchronized(final class_2902.class_2903 types) {
        var heightmap = this.field_34541.get(types);
        if(heightmap == null) {
            // The cast through Object is needed because the mixin class is not statically a
            // class_2791, although at runtime this is the target chunk.
            class_2902.method_16684((class_2791) (Object) this, EnumSet.of(types));
            heightmap = this.field_34541.get(types);
        }
        return heightmap;
    }
}
