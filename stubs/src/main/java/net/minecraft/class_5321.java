// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_5321 (RegistryKey): only what the mod uses.
package net.minecraft;

/** The id of a value in a registry. */
public class class_5321 {
    private final class_2960 field_25137;
    private final class_2960 field_25138;

    public class_5321(class_2960 registry, class_2960 value) {
        this.field_25137 = registry;
        this.field_25138 = value;
    }

    public class_2960 method_29177() {
        return field_25138;
    }
}
