// Stand-in for GregTech CEu's DimensionFilter: only what the generator_accelerator mixins use.
package com.gregtechceu.gtceu.api.data.worldgen.modifier;

import net.minecraft.class_2338;
import net.minecraft.class_2874;
import net.minecraft.class_5444;
import net.minecraft.class_5819;
import net.minecraft.class_6661;
import net.minecraft.class_6885;

/**
 * Throws when tested; GregTech's real filter returns a boolean.
 */
public class DimensionFilter extends class_6661 {
    public class_6885<class_2874> dimensionId;

    public DimensionFilter(class_6885<class_2874> dimensionId) {
        this.dimensionId = dimensionId;
    }

    @Override
    public boolean method_38918(class_5444 context, class_5819 random, class_2338 pos) {
        throw new UnsupportedOperationException();
    }
}
