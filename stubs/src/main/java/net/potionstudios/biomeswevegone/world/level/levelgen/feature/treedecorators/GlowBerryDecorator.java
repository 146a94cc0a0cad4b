// Stand-in for BWG's GlowBerryDecorator: only what the generator_accelerator mixins use.
package net.potionstudios.biomeswevegone.world.level.levelgen.feature.treedecorators;

import net.minecraft.class_4662;
import net.minecraft.class_5863;
import net.minecraft.class_6017;

public class GlowBerryDecorator extends class_4662 {
    private final class_5863 probability;
    private final class_6017 length;
    private final class_5863 berriesProbability;

    public GlowBerryDecorator(class_5863 probability, class_6017 length, class_5863 berriesProbability) {
        this.probability = probability;
        this.length = length;
        this.berriesProbability = berriesProbability;
    }

    // Replaced by the generator_accelerator @Overwrite; the original logic is not reproduced here.
    @Override
    public void method_23469(class_4662.class_7402 context) {
        throw new UnsupportedOperationException();
    }
}
