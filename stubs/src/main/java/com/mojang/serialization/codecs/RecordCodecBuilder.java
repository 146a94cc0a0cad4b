// Stand-in for DataFixerUpper's RecordCodecBuilder, working on plain Java values (maps, numbers).
package com.mojang.serialization.codecs;

import com.mojang.datafixers.util.Function15;
import com.mojang.datafixers.util.Function3;
import com.mojang.datafixers.util.Function5;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Function;

/** One record field: the map codec for its value and the getter reading it from the record O. */
public final class RecordCodecBuilder<O, F> {
    private final Function<O, F> getter;
    private final MapCodec<F> codec;

    private RecordCodecBuilder(Function<O, F> getter, MapCodec<F> codec) {
        this.getter = getter;
        this.codec = codec;
    }

    public static <O, F> RecordCodecBuilder<O, F> of(Function<O, F> getter, MapCodec<F> codec) {
        return new RecordCodecBuilder<>(getter, codec);
    }

    public Function<O, F> getter() { return getter; }

    public MapCodec<F> codec() { return codec; }

    public static <O> Codec<O> create(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) {
        return mapCodec(builder).codec();
    }

    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) {
        return builder.apply(new Instance<>()).codec;
    }

    private void encodeFrom(O record, Map<String, Object> out) {
        codec.encode(getter.apply(record), out);
    }

    public static final class Instance<O> {
        private Instance() {}

        /**
         * group takes one, two, three, five or fifteen fields here; DataFixerUpper's
         * Instance.group takes any count from one to sixteen.
         */
        public <T1> P1<O, T1> group(RecordCodecBuilder<O, T1> b1) {
            return new P1<>(List.of(b1));
        }

        public <T1, T2> P2<O, T1, T2> group(RecordCodecBuilder<O, T1> b1, RecordCodecBuilder<O, T2> b2) {
            return new P2<>(List.of(b1, b2));
        }

        public <T1, T2, T3> P3<O, T1, T2, T3> group(RecordCodecBuilder<O, T1> b1, RecordCodecBuilder<O, T2> b2,
                RecordCodecBuilder<O, T3> b3) {
            return new P3<>(List.of(b1, b2, b3));
        }

        public <T1, T2, T3, T4, T5> P5<O, T1, T2, T3, T4, T5> group(RecordCodecBuilder<O, T1> b1,
                RecordCodecBuilder<O, T2> b2, RecordCodecBuilder<O, T3> b3, RecordCodecBuilder<O, T4> b4,
                RecordCodecBuilder<O, T5> b5) {
            return new P5<>(List.of(b1, b2, b3, b4, b5));
        }

        public <T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11, T12, T13, T14, T15>
        P15<O, T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11, T12, T13, T14, T15> group(
                RecordCodecBuilder<O, T1> b1, RecordCodecBuilder<O, T2> b2, RecordCodecBuilder<O, T3> b3,
                RecordCodecBuilder<O, T4> b4, RecordCodecBuilder<O, T5> b5, RecordCodecBuilder<O, T6> b6,
                RecordCodecBuilder<O, T7> b7, RecordCodecBuilder<O, T8> b8, RecordCodecBuilder<O, T9> b9,
                RecordCodecBuilder<O, T10> b10, RecordCodecBuilder<O, T11> b11, RecordCodecBuilder<O, T12> b12,
                RecordCodecBuilder<O, T13> b13, RecordCodecBuilder<O, T14> b14, RecordCodecBuilder<O, T15> b15) {
            return new P15<>(List.of(b1, b2, b3, b4, b5, b6, b7, b8, b9, b10, b11, b12, b13, b14, b15));
        }
    }

    /** Shared code of the products: encodes every field via its getter, decodes all fields in order, then builds O. */
    private abstract static class Product<O> {
        private final List<RecordCodecBuilder<O, ?>> fields;

        Product(List<RecordCodecBuilder<O, ?>> fields) { this.fields = fields; }

        RecordCodecBuilder<O, O> build(Function<Object[], O> constructor) {
            MapCodec<O> codec = new MapCodec<>() {
                @Override public void encode(O value, Map<String, Object> out) {
                    for (RecordCodecBuilder<O, ?> field : fields) field.encodeFrom(value, out);
                }
                // The first field whose decode throws aborts the whole record, where
                // DataFixerUpper returns an error DataResult.
                @Override public O decode(Map<String, Object> in) {
                    Object[] values = new Object[fields.size()];
                    for (int i = 0; i < values.length; i++) values[i] = fields.get(i).codec.decode(in);
                    return constructor.apply(values);
                }
            };
            return new RecordCodecBuilder<>(Function.identity(), codec);
        }
    }

    public static final class P1<O, T1> extends Product<O> {
        P1(List<RecordCodecBuilder<O, ?>> fields) { super(fields); }

        /**
         * The instance argument is ignored here and in P2, P3, P5 and P15; DataFixerUpper's apply
         * uses it to combine the decoded fields.
         */
        @SuppressWarnings("unchecked")
        public RecordCodecBuilder<O, O> apply(Instance<O> instance, Function<T1, O> fn) {
            return build(v -> fn.apply((T1) v[0]));
        }
    }

    public static final class P2<O, T1, T2> extends Product<O> {
        P2(List<RecordCodecBuilder<O, ?>> fields) { super(fields); }

        @SuppressWarnings("unchecked")
        public RecordCodecBuilder<O, O> apply(Instance<O> instance, BiFunction<T1, T2, O> fn) {
            return build(v -> fn.apply((T1) v[0], (T2) v[1]));
        }
    }

    public static final class P3<O, T1, T2, T3> extends Product<O> {
        P3(List<RecordCodecBuilder<O, ?>> fields) { super(fields); }

        @SuppressWarnings("unchecked")
        public RecordCodecBuilder<O, O> apply(Instance<O> instance, Function3<T1, T2, T3, O> fn) {
            return build(v -> fn.apply((T1) v[0], (T2) v[1], (T3) v[2]));
        }
    }

    public static final class P5<O, T1, T2, T3, T4, T5> extends Product<O> {
        P5(List<RecordCodecBuilder<O, ?>> fields) { super(fields); }

        @SuppressWarnings("unchecked")
        public RecordCodecBuilder<O, O> apply(Instance<O> instance, Function5<T1, T2, T3, T4, T5, O> fn) {
            return build(v -> fn.apply((T1) v[0], (T2) v[1], (T3) v[2], (T4) v[3], (T5) v[4]));
        }
    }

    public static final class P15<O, T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11, T12, T13, T14, T15> extends Product<O> {
        P15(List<RecordCodecBuilder<O, ?>> fields) { super(fields); }

        @SuppressWarnings("unchecked")
        public RecordCodecBuilder<O, O> apply(Instance<O> instance,
                Function15<T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11, T12, T13, T14, T15, O> fn) {
            return build(v -> fn.apply((T1) v[0], (T2) v[1], (T3) v[2], (T4) v[3], (T5) v[4], (T6) v[5], (T7) v[6],
                    (T8) v[7], (T9) v[8], (T10) v[9], (T11) v[10], (T12) v[11], (T13) v[12], (T14) v[13], (T15) v[14]));
        }
    }
}
