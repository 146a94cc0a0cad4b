// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_2754 (EnumProperty): only what the mod uses.
package net.minecraft;

import java.util.Collection;
import java.util.List;

/**
 * method_11850 allows every constant of the enum type.
 */
public class class_2754<T extends Enum<T>> extends class_2769<T> {
    private final List<T> field_12595;

    protected class_2754(String name, Class<T> type, Collection<T> values) {
        super(name, type);
        this.field_12595 = List.copyOf(values);
    }

    public Collection<T> method_11898() {
        return field_12595;
    }

    public static <T extends Enum<T>> class_2754<T> method_11850(String name, Class<T> type) {
        return new class_2754<>(name, type, List.of(type.getEnumConstants()));
    }
}
