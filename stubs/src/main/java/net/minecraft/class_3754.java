// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_3754 (NoiseChunkGenerator): only what the mod uses.
package net.minecraft;

import java.util.function.Predicate;
import java.util.function.Supplier;

public class class_3754 extends class_2794 {
    private final class_6880<class_5284> field_24774;
    private Supplier<class_6350.class_6565> field_34591;

    public class_3754(class_1966 biomeSource, class_6880<class_5284> settings) {
        this.field_24774 = settings;
    }

    public int method_16397(int x, int z, class_2902.class_2903 types, class_5539 levelHeightAccessor, class_7138 randomState) {
        class_2680[] states = sampleColumn(x, z, levelHeightAccessor, randomState);
        int minY = this.field_24774.comp_349().comp_474().method_42368(levelHeightAccessor).comp_173();
        @SuppressWarnings("unchecked")
        Predicate<class_2680> predicate = types.method_16402();
        for (int i = states.length - 1; i >= 0; i--) {
            if (predicate.test(states[i])) return minY + i + 1;
        }
        return levelHeightAccessor.method_31607();
    }
    public class_4966 method_26261(int x, int z, class_5539 levelHeightAccessor, class_7138 randomState) {
        class_5309 shape = this.field_24774.comp_349().comp_474().method_42368(levelHeightAccessor);
        return new class_4966(shape.comp_173(), sampleColumn(x, z, levelHeightAccessor, randomState));
    }

    /** A generator of the given settings, for the column calls (base height and base column). */
    public class_3754(class_6880<class_5284> settings, Supplier<class_6350.class_6565> fluidLevelSampler) {
        this.field_24774 = settings;
        this.field_34591 = fluidLevelSampler;
    }

    /** The column's block states bottom-up from the trimmed minimum Y, the default block where solid. */
    private class_2680[] sampleColumn(int x, int z, class_5539 world, class_7138 randomState) {
        class_5284 settings = this.field_24774.comp_349();
        class_5309 shape = settings.comp_474().method_42368(world);
        int cellWidth = shape.method_39546();
        class_6568 noiseChunk = new class_6568(1, randomState, Math.floorDiv(x, cellWidth) * cellWidth,
                Math.floorDiv(z, cellWidth) * cellWidth, shape, class_6916.class_7049.field_37076, settings,
                this.field_34591.get(), class_6748.method_39336());
        noiseChunk.method_38336();
        noiseChunk.method_38339(0);
        class_2680[] states = new class_2680[shape.comp_174()];
        for (int i = 0; i < states.length; i++) {
            int y = shape.comp_173() + i;
            noiseChunk.method_38362(i / shape.method_39545(), 0);
            noiseChunk.method_38337(y, 0.0);
            noiseChunk.method_38349(x, 0.0);
            noiseChunk.method_38355(z, 0.0);
            class_2680 state = noiseChunk.method_40536();
            states[i] = state == null ? settings.comp_475() : state;
        }
        noiseChunk.method_40537();
        return states;
    }
}
