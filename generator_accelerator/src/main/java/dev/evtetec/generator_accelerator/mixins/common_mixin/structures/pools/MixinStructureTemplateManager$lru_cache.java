/*
 * Swaps the template map field_15513, right after construction, for the map view of a Guava cache
 * that holds at most 256 entries. Lookups and insertions on field_15513 then go through the cache.
 * Once it is full, the cache evicts entries to stay within the limit.
 */
package dev.evtetec.generator_accelerator.mixins.common_mixin.structures.pools;

import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;
import com.mojang.datafixers.DataFixer;

import java.util.Map;
import java.util.Optional;

import net.minecraft.class_2960;
import net.minecraft.class_32;
import net.minecraft.class_3300;
import net.minecraft.class_3485;
import net.minecraft.class_3499;
import net.minecraft.class_7871;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3485.class)
public class MixinStructureTemplateManager$lru_cache  {

    @Mutable
    @Shadow @Final private Map<class_2960, Optional<class_3499>> field_15513;

    @Inject(method = "<init>", at = @At("RETURN"))
    public void bts$init(class_3300 resourceManager, class_32.class_5143 levelStorageAccess, DataFixer dataFixer, class_7871 holderGetter, CallbackInfo ci) {
        Cache<class_2960, Optional<class_3499>> cache = CacheBuilder.newBuilder()
                .maximumSize(256)
                .build();

        // The swap happens at RETURN, so anything the constructor put in the previous map is not
        // carried over. Empty Optional entries count toward the limit like any other.
        this.field_15513 = cache.asMap();
    }
}
