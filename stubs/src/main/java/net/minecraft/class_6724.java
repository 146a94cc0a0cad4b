// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_6724 (SurfaceBuilder): only what the mod uses.
package net.minecraft;

import java.util.Optional;
import java.util.function.Function;

public class class_6724 {
    public Optional<class_2680> method_39110(class_6686.class_6708 ruleSource, class_5873 carvingContext, Function<class_2338, class_6880<class_1959>> function, class_2791 chunkAccess, class_6568 noiseChunk, class_2338 blockPos, boolean useUpperBound) { throw new UnsupportedOperationException(); }
}
