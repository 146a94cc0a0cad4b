package dev.evtetec.generator_accelerator.mixins.common_mixin.paletted_container.bitstorages;

import net.minecraft.util.ZeroBitStorage;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

/**
 * Every index reads and swaps as 0 and writes are dropped, with no index range check.
 */
@Mixin(ZeroBitStorage.class)
public class MixinZeroBitStorage {

    @Overwrite
    public int m_13516_(int pIndex, int pValue) {
        return 0;
    }

    @Overwrite
    public void m_13524_(int pIndex, int pValue) {}

    @Overwrite
    public int m_13514_(int pIndex) {
        return 0;
    }
}
