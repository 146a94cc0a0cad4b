// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_3031 (Feature): only what the mod uses.
package net.minecraft;

import java.util.Optional;

public abstract class class_3031<FC> {
    public abstract boolean method_13151(class_5821<FC> context);

    /** Generates with a fresh context at pos; the stand-in region accepts every position. */
    public boolean method_40163(FC config, class_5281 world, class_2794 generator, class_5819 random, class_2338 pos) {
        return this.method_13151(new class_5821<>(Optional.of(this), world, generator, random, pos, config));
    }
}
