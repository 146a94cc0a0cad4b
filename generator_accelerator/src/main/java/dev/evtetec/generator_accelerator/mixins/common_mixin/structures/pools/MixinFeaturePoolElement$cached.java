/*
 * Replaces getShuffledJigsawBlocks for class_3776 so that it always returns a one-entry list. The
 * entry is built from one class_3501 that getInfo creates on first use. That entry holds the
 * class_2246.field_16540 state, with field_23262 set from field_11033 and field_11035, and this
 * element's field_16662 tag. The list depends only on blockPos.
 */
package dev.evtetec.generator_accelerator.mixins.common_mixin.structures.pools;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.List;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2470;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_2769;
import net.minecraft.class_3485;
import net.minecraft.class_3499;
import net.minecraft.class_3748;
import net.minecraft.class_3776;
import net.minecraft.class_3784;
import net.minecraft.class_3785;
import net.minecraft.class_5000;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_3776.class)
public abstract class MixinFeaturePoolElement$cached extends class_3784 {

    @Shadow
    @Final
    private class_2487 field_16662;

    /**
     * Set by the first getInfo call and then reused by every later call on this element.
     */
    private class_3499.class_3501 cachedInfo;

    protected MixinFeaturePoolElement$cached(class_3785.class_3786 projection) {
        super(projection);
    }

    private class_3499.class_3501 getInfo() {
        if (this.cachedInfo == null) {
            this.cachedInfo = new class_3499.class_3501(
                    class_2338.field_10980,
                    (class_2680) class_2246.field_16540.method_9564().method_11657(
                            (class_2769) class_3748.field_23262,
                            class_5000.method_26425(class_2350.field_11033, class_2350.field_11035)
                    ),
                    this.field_16662
            );
        }
        return this.cachedInfo;
    }

    @Inject(method = "getShuffledJigsawBlocks", at = @At("HEAD"), cancellable = true)
    public void bts$getShuffledJigsawBlocks(class_3485 structureTemplateManager, class_2338 blockPos, class_2470 rotation, class_5819 randomSource, CallbackInfoReturnable<List<class_3499.class_3501>> cir) {
        // The capacity is 1 because exactly one entry is ever added.
        List<class_3499.class_3501> list = new ObjectArrayList<>(1);

        class_3499.class_3501 base = getInfo();

        // At the origin the cached entry itself is returned. Otherwise a new entry is placed at a
        // copy of blockPos with the cached state and tag, so blockPos (5,64,-3) gives an entry at
        // (5,64,-3).
        if (blockPos.equals(class_2338.field_10980)) {
            list.add(base);
        } else {
            list.add(new class_3499.class_3501(
                    blockPos.method_10062(),
                    base.comp_1342(),
                    base.comp_1343()
            ));
        }

        // Setting the return value cancels the original method body.
        cir.setReturnValue(list);
    }
}
