// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_6724 (SurfaceBuilder): only what the mod uses.
package net.minecraft;

import java.util.Optional;
import java.util.function.Function;

public class class_6724 {
    /** Plain original: a fresh context and rule for every call, positioned on the block, then asked for its state. */
    public Optional<class_2680> method_39110(class_6686.class_6708 ruleSource, class_5873 carvingContext, Function<class_2338, class_6880<class_1959>> function, class_2791 chunkAccess, class_6568 noiseChunk, class_2338 blockPos, boolean useUpperBound) {
        class_6686.class_6694 context = new class_6686.class_6694(this, carvingContext.method_41570(), chunkAccess, noiseChunk, function, carvingContext.method_39115().method_30530(class_7924.field_41236), carvingContext);
        class_6686.class_6715 rule = ruleSource.apply(context);
        int x = blockPos.method_10263();
        int y = blockPos.method_10264();
        int z = blockPos.method_10260();
        context.method_39072(x, z);
        context.method_39073(1, 1, useUpperBound ? y + 1 : Integer.MIN_VALUE, x, y, z);
        return Optional.ofNullable(rule.tryApply(x, y, z));
    }
}
