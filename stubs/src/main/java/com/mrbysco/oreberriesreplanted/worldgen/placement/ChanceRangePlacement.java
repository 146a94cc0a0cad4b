// Stand-in for Oreberries Replanted's ChanceRangePlacement: only what the generator_accelerator mixins use.
package com.mrbysco.oreberriesreplanted.worldgen.placement;

import java.util.stream.Stream;

import net.minecraft.class_2338;
import net.minecraft.class_5444;
import net.minecraft.class_5819;
import net.minecraft.class_6797;

/**
 * Stores its four settings but throws for positions; the real placement returns them.
 */
public class ChanceRangePlacement extends class_6797 {
    public final int rarity;
    public final int maximum;
    public final int topOffset;
    public final int bottomOffset;

    public ChanceRangePlacement(int rarity, int maximum, int topOffset, int bottomOffset) {
        this.rarity = rarity;
        this.maximum = maximum;
        this.topOffset = topOffset;
        this.bottomOffset = bottomOffset;
    }

    @Override
    public Stream<class_2338> method_14452(class_5444 context, class_5819 random, class_2338 pos) {
        throw new UnsupportedOperationException();
    }
}
