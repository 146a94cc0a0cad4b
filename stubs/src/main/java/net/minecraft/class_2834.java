// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_2834 (ArrayPalette): up to 2^bits objects in an
// array, an object's index being its slot; a new object takes the next free slot.
package net.minecraft;

import java.util.List;

public class class_2834<T> implements class_2837<T> {
    private final T[] field_12904;
    private final class_2835<T> field_12905;
    private final int field_12903;
    private int field_12901;

    @SuppressWarnings("unchecked")
    public class_2834(class_2359<T> idList, int bits, class_2835<T> listener, List<T> entries) {
        this.field_12904 = (T[]) new Object[1 << bits];
        this.field_12903 = bits;
        this.field_12905 = listener;
        for (T entry : entries) {
            this.field_12904[field_12901++] = entry;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public int method_12291(Object object) {
        for (int i = 0; i < field_12901; i++) {
            if (field_12904[i] == object) return i;
        }
        if (field_12901 < field_12904.length) {
            field_12904[field_12901] = (T) object;
            return field_12901++;
        }
        return field_12905.onResize(field_12903 + 1, (T) object);
    }
}
