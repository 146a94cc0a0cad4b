// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_3754 (NoiseChunkGenerator): only what the mod uses.
package net.minecraft;

import java.util.function.Supplier;

public class class_3754 extends class_2794 {
    private final class_6880<class_5284> field_24774;
    private Supplier<class_6350.class_6565> field_34591;

    public class_3754(class_1966 biomeSource, class_6880<class_5284> settings) {
        this.field_24774 = settings;
    }

    public int method_16397(int x, int z, class_2902.class_2903 types, class_5539 levelHeightAccessor, class_7138 randomState) { throw new UnsupportedOperationException(); }
    public class_4966 method_26261(int x, int z, class_5539 levelHeightAccessor, class_7138 randomState) { throw new UnsupportedOperationException(); }

    /** A generator of the given settings, for the column calls (base height and base column). */
    public class_3754(class_6880<class_5284> settings, Supplier<class_6350.class_6565> fluidLevelSampler) {
        this.field_24774 = settings;
        this.field_34591 = fluidLevelSampler;
    }
}
