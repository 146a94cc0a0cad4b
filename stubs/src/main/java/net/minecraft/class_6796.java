// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_6796 (PlacedFeature): only what the mod uses.
package net.minecraft;

import java.util.List;
import java.util.stream.Stream;

public record class_6796(class_6880<class_2975<?, ?>> comp_334, List<class_6797> comp_335) {
    /** Each modifier turns every position into its own positions; the feature is tried at every position left. */
    public final boolean method_39648(class_5444 context, class_5819 random, class_2338 startPos) {
        Stream<class_2338> positions = Stream.of(startPos);
        for (class_6797 modifier : comp_335) {
            positions = positions.flatMap(pos -> modifier.method_14452(context, random, pos));
        }
        class_2975<?, ?> feature = comp_334.comp_349();
        boolean[] placed = new boolean[1];
        positions.forEach(pos -> {
            if (feature.method_12862(context.method_34383(), context.method_39653(), random, pos)) placed[0] = true;
        });
        return placed[0];
    }

}
