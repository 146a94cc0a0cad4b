// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_2841 (PalettedContainer): only what the mod uses.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * A cube of values stored as indices into a palette. The stand-in keeps one index per position in
 * an int array and a palette that grows as new values come in.
 */
public class class_2841<T> implements class_7522<T> {
    /** A container holding one value at every position. */
    public class_2841(class_2359<T> idList, T value, class_2841.class_6563 provider) {
        this(idList, provider, new class_6561<>(new class_3508(provider.method_38312()), new ListPalette<>(List.of(value))));
    }

    public class_2841(class_2359<T> idList, class_2841.class_6563 provider, class_2841.class_6561<T> data) {
        this.field_34559 = idList;
        this.field_34561 = provider;
        this.field_34560 = data;
    }

    public class_2359<T> field_34559;
    public class_2841.class_6561<T> field_34560;
    public class_2841.class_6563 field_34561;

    @Override
    public class_2841<T> method_44350() {
        class_6490 storage = this.field_34560.comp_118;
        ListPalette<T> palette = (ListPalette<T>) this.field_34560.comp_119;
        return new class_2841<>(this.field_34559, this.field_34561,
                new class_6561<>(storage.method_39939(), new ListPalette<>(palette.values)));
    }

    @Override
    public T method_12321(int x, int y, int z) {
        int id = this.field_34560.comp_118.method_15211(this.field_34561.method_38313(x, y, z));
        return ((ListPalette<T>) this.field_34560.comp_119).values.get(id);
    }

    public record class_6560(class_2837.class_6559 comp_72, int comp_73) {
    }

    /** The storage of palette indices and the palette they point into. */
    public static class class_6561<T> {
        public final class_6490 comp_118;
        public final class_2837<T> comp_119;

        public class_6561(class_6490 storage, class_2837<T> palette) {
            this.comp_118 = storage;
            this.comp_119 = palette;
        }

        public class_6490 comp_118() { return this.comp_118; }
    }

    /** The size of a container: 2^edgeBits positions along each edge. */
    public static class class_6563 {
        public static final class_6563 field_34570 = new class_6563(2);
        public final int field_34572;

        public class_6563(int edgeBits) {
            this.field_34572 = edgeBits;
        }

        public int method_38312() {
            return 1 << this.field_34572 * 3;
        }

        /** X in the low bits, then Z, then Y. */
        public int method_38313(int x, int y, int z) {
            return (y << this.field_34572 | z) << this.field_34572 | x;
        }
    }

    /** A palette of the values seen so far, each value's index its place in the list. */
    static final class ListPalette<T> implements class_2837<T> {
        final List<T> values;

        ListPalette(List<T> values) {
            this.values = new ArrayList<>(values);
        }

        @Override
        public int method_12291(Object value) {
            int id = this.values.indexOf(value);
            if (id >= 0) return id;
            this.values.add((T) value);
            return this.values.size() - 1;
        }
    }
}
