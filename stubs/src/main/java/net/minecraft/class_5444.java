// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_5444 (FeaturePlacementContext): only what the mod uses.
package net.minecraft;

import java.util.Optional;

public class class_5444 extends class_5868 {
    private final class_5281 field_25857;
    private final class_2794 field_35734;
    /**
     * The placed feature is stored but no getter returns it in this stub, unlike the game's class,
     * which has one.
     */
    private final Optional<class_6796> field_35735;

    public class_5444(class_5281 world, class_2794 generator, Optional<class_6796> placedFeature) {
        super(generator, world);
        this.field_25857 = world;
        this.field_35734 = generator;
        this.field_35735 = placedFeature;
    }

    public class_6643 method_30459(class_1923 chunkPos, class_2893.class_2894 step) {
        return ((class_2839) field_25857.method_8392(chunkPos.field_9181, chunkPos.field_9180)).method_28510(step);
    }
    public int method_30460(class_2902.class_2903 heightmap, int x, int z) {
        return field_25857.method_8624(heightmap, x, z);
    }
    public class_2680 method_30461(class_2338 pos) {
        return field_25857.method_8320(pos);
    }
    public int method_33868() {
        return field_25857.method_31607();
    }
    public class_5281 method_34383() {
        return field_25857;
    }
    public class_2794 method_39653() {
        return field_35734;
    }
}
