// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_3513 (Int2ObjectBiMap): objects and their ids
// both ways; ids are given out in order and the id array grows (doubles) when full.
package net.minecraft;

import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Map;

public class class_3513<K> implements class_2359<K> {
    private K[] field_15647;
    private int field_15648;
    /** Stands in for the game's open-addressing key and id arrays. */
    private final Map<K, Integer> ids = new IdentityHashMap<>();

    @SuppressWarnings("unchecked")
    public class_3513(int size) {
        this.field_15647 = (K[]) new Object[size];
    }

    public int method_15225(K value) {
        Integer id = ids.get(value);
        if (id != null) return id;
        if (field_15648 >= field_15647.length) method_15224(field_15647.length * 2);
        ids.put(value, field_15648);
        field_15647[field_15648] = value;
        return field_15648++;
    }

    private void method_15224(int newSize) {
        this.field_15647 = Arrays.copyOf(this.field_15647, newSize);
    }

    public Iterator<K> iterator() {
        return Arrays.asList(field_15647).subList(0, field_15648).iterator();
    }
}
