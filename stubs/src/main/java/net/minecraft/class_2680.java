// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_2680 (BlockState): a block with a map of
// property values; states are equal when block and values are.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2680 {
    private static final class_3610 EMPTY_FLUID = new class_3610(null);
    private static final class_3610 WATER = new class_3610(new class_3611() {});

    private final class_2248 block;
    private final Map<class_2769<?>, Comparable<?>> values;

    public class_2680(class_2248 block, Map<class_2769<?>, Comparable<?>> values) {
        this.block = block;
        this.values = Map.copyOf(values);
    }

    /**
     * Adds a property the state lacks, where Minecraft throws IllegalArgumentException.
     */
    public Object method_11657(class_2769 property, Comparable value) {
        Map<class_2769<?>, Comparable<?>> copy = new HashMap<>(values);
        copy.put(property, value);
        return new class_2680(block, copy);
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
        // A missing property gives null here, where Minecraft throws.
        return (T) values.get(property);
    }

    public boolean method_28498(class_2769 property) {
        return values.containsKey(property);
    }

    /**
     * Turns only the first direction-valued property; Minecraft lets each block decide what
     * mirroring changes.
     */
    public class_2680 method_26185(class_2415 mirror) {
        for (Map.Entry<class_2769<?>, Comparable<?>> entry : values.entrySet()) {
            if (entry.getValue() instanceof class_2350 direction) return (class_2680) method_11657(entry.getKey(), mirror.method_10343(direction));
        }
        return this;
    }

    public class_2680 method_26186(class_2470 rotation) {
        for (Map.Entry<class_2769<?>, Comparable<?>> entry : values.entrySet()) {
            if (entry.getValue() instanceof class_2350 direction) return (class_2680) method_11657(entry.getKey(), rotation.method_10503(direction));
        }
        return this;
    }

    public class_2248 method_26204() {
        return block;
    }

    public boolean method_26215() {
        return block == class_2246.field_10124;
    }

    /**
     * Only one block yields a fluid here; Minecraft also reports lava and waterlogged states.
     */
    public class_3610 method_26227() {
        return block == class_2246.field_10382 ? WATER : EMPTY_FLUID;
    }

    public boolean method_27852(class_2248 other) {
        return block == other;
    }

    public boolean method_31709() {
        return block instanceof class_2343;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2680 s && s.block == block && s.values.equals(values);
    }

    @Override
    public int hashCode() {
        return block.hashCode() * 31 + values.hashCode();
    }
}
