/*
 * Replaces the set in field_36458 of class_6885.class_6886 after the constructor returns. The new
 * set is a fastutil ObjectOpenHashSet filled from the constructor's list, so membership checks use
 * an open hash set. Duplicate holders in the list collapse to one entry.
 */
package dev.evtetec.generator_accelerator.mixins.common_mixin.features;

import it.unimi.dsi.fastutil.objects.ObjectOpenHashSet;

import java.util.List;
import java.util.Set;

import net.minecraft.class_6880;
import net.minecraft.class_6885;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_6885.class_6886.class)
public class FastHolderSetMixin<T> {

    @Shadow
    private Set<class_6880<T>> field_36458;

    @Inject(at = {@At("RETURN")}, method = {"<init>"})
    private void onInitFastSet(List<class_6880<T>> list, CallbackInfo ci)
    {
        this.field_36458 = new ObjectOpenHashSet<>(list);
    }

}
