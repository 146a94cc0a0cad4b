/*
 * Makes every class_6502 operation constant: both reads return 0 for any index, and method_15210
 * discards its write, so no index is ever checked.
 */
package dev.evtetec.generator_accelerator.mixins.common_mixin.paletted_container.bitstorages;

import net.minecraft.class_6502;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(class_6502.class)
public class MixinZeroBitStorage {

    @Overwrite
    public int method_15214(int pIndex, int pValue) {
        return 0;
    }

    @Overwrite
    public void method_15210(int pIndex, int pValue) {}

    @Overwrite
    public int method_15211(int pIndex) {
        return 0;
    }
}
