// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_5857 (AbstractCountPlacementModifier): only what the mod uses.
package net.minecraft;

import java.util.stream.IntStream;
import java.util.stream.Stream;

public abstract class class_5857 extends class_6797 {
    public abstract int method_14452(class_5819 random, class_2338 pos);

    /** The position, as many times as the count says. */
    @Override
    public Stream<class_2338> method_14452(class_5444 context, class_5819 random, class_2338 pos) {
        return IntStream.range(0, this.method_14452(random, pos)).mapToObj(i -> pos);
    }
}
