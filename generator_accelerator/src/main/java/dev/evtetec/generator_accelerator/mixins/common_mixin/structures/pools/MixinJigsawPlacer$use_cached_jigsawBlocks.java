/*
 * Replaces one template read in method_19306 with a cache lookup. The call's manager, position,
 * rotation and random are passed on unchanged, so the list's order and offsets come from the
 * StructurePoolElementCache implementation.
 */
package dev.evtetec.generator_accelerator.mixins.common_mixin.structures.pools;

import dev.evtetec.generator_accelerator.common.structures.StructurePoolElementCache;

import java.util.List;

import net.minecraft.class_2338;
import net.minecraft.class_2470;
import net.minecraft.class_3485;
import net.minecraft.class_3499;
import net.minecraft.class_3784;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * The jigsaw generator takes each element's jigsaw blocks from the element's per-rotation cache.
 */
@Mixin(targets = "net.minecraft.class_3778$class_4182")
public class MixinJigsawPlacer$use_cached_jigsawBlocks {

    @Redirect(method = "method_19306", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_3784;method_16627(Lnet/minecraft/class_3485;Lnet/minecraft/class_2338;Lnet/minecraft/class_2470;Lnet/minecraft/class_5819;)Ljava/util/List;"))
    private List<class_3499.class_3501> bts$getCachedJigsawBlocks(class_3784 element, class_3485 manager, class_2338 pos, class_2470 rotation, class_5819 random) {
        // The cast requires every class_3784 that reaches this call to implement
        // StructurePoolElementCache. Any other element would throw ClassCastException here.
        return ((StructurePoolElementCache) element).bts$getCachedJigsawBlocks(manager, pos, rotation, random);
    }
}
