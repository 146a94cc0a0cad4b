// Stand-in for GregTech CEu's FrequencyModifier: only what the generator_accelerator mixins use.
package com.gregtechceu.gtceu.api.data.worldgen.modifier;

import java.util.stream.Stream;

import net.minecraft.class_2338;
import net.minecraft.class_5444;
import net.minecraft.class_5819;
import net.minecraft.class_6797;

public class FrequencyModifier extends class_6797 {
    private final float frequency;

    public FrequencyModifier(float frequency) {
        this.frequency = frequency;
    }

    // Stand-in logic: the whole part of count, plus one more with the fractional part as chance.
    public int getCount(float count, class_5819 random) {
        int whole = (int) Math.floor(count);
        float fraction = count - whole;
        return fraction > 0 && random.method_43057() < fraction ? whole + 1 : whole;
    }

    @Override
    public Stream<class_2338> method_14452(class_5444 context, class_5819 random, class_2338 pos) {
        throw new UnsupportedOperationException();
    }
}
