// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_5873 (CarverContext): the height context a carver
// works in, with the registries and the noise config.
package net.minecraft;

public class class_5873 extends class_5868 {
    private final class_5455 field_35299;
    private final class_7138 field_37706;

    public class_5873(class_3754 generator, class_5455 registryManager, class_5539 heightLimit, class_6568 noiseChunk, class_7138 noiseConfig, class_6686.class_6708 materialRule) {
        super(generator, heightLimit);
        this.field_35299 = registryManager;
        this.field_37706 = noiseConfig;
    }

    public class_5455 method_39115() {
        return field_35299;
    }

    public class_7138 method_41570() {
        return field_37706;
    }
}
