// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_6661 (AbstractConditionalPlacementModifier): only what the mod uses.
package net.minecraft;

import java.util.stream.Stream;

public abstract class class_6661 extends class_6797 {
    @Override
    public final Stream<class_2338> method_14452(class_5444 context, class_5819 random, class_2338 pos) {
        return this.method_38918(context, random, pos) ? Stream.of(pos) : Stream.of();
    }

    protected abstract boolean method_38918(class_5444 context, class_5819 random, class_2338 pos);
}
