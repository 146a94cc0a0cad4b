/*
 * Injects at the head of class_5000.fromFrontAndTop so that a null argument gets a return value
 * before the original body runs. When both arguments are non-null, the callback leaves cir
 * untouched and the original method proceeds.
 */
package dev.evtetec.generator_accelerator.mixins.common_mixin;

import net.minecraft.class_2350;
import net.minecraft.class_5000;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_5000.class)
public class FrontAndTopCrashFix {

    @Inject(method = "fromFrontAndTop", at = @At("HEAD"), cancellable = true)
    private static void onFromFrontAndTop(class_2350 front, class_2350 top, CallbackInfoReturnable<class_5000> cir) {
        if (front == null) {
            // A null front ignores top entirely and yields the fixed constant field_23391.
            cir.setReturnValue(class_5000.field_23391);
            return;
        }

        if (top == null) {
            // A vertical front needs a horizontal top, otherwise fall back to up
            class_2350 safeTop = (front.method_10166() == class_2350.class_2351.field_11052) ? class_2350.field_11043 : class_2350.field_11036;
            cir.setReturnValue(class_5000.method_26425(front, safeTop));
        }
    }
}
