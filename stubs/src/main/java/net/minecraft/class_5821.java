// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_5821 (FeatureContext): only what the mod uses.
package net.minecraft;

import java.util.Optional;

public class class_5821<FC> {
    private final Optional<class_3031<?>> field_34697;
    private final class_5281 field_28769;
    /**
     * The generator, random, config and feature are stored without getters in this stub, unlike
     * the game's class, which exposes each.
     */
    private final class_2794 field_28770;
    private final class_5819 field_28771;
    private final class_2338 field_28772;
    private final FC field_28773;

    public class_5821(Optional<class_3031<?>> feature, class_5281 world, class_2794 generator, class_5819 random, class_2338 origin, FC config) {
        this.field_34697 = feature;
        this.field_28769 = world;
        this.field_28770 = generator;
        this.field_28771 = random;
        this.field_28772 = origin;
        this.field_28773 = config;
    }

    public class_5281 method_33652() {
        return field_28769;
    }

    public class_2338 method_33655() {
        return field_28772;
    }
}
