// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_6796 (PlacedFeature): only what the mod uses.
package net.minecraft;

import java.util.List;

public record class_6796(class_6880<class_2975<?, ?>> comp_334, List<class_6797> comp_335) {
    public final boolean method_39648(class_5444 context, class_5819 random, class_2338 startPos) { throw new UnsupportedOperationException(); }

}
