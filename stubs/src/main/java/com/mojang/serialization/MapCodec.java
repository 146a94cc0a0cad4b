// Stand-in for DataFixerUpper's MapCodec, working on plain Java values (maps, numbers).
package com.mojang.serialization;

import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

/**
 * Writes into and reads from a string-keyed Java map and throws on bad data, where
 * DataFixerUpper's MapCodec works through DynamicOps and returns a DataResult.
 */
public abstract class MapCodec<A> {
    public abstract void encode(A value, Map<String, Object> out);

    /** @throws IllegalArgumentException on bad data */
    public abstract A decode(Map<String, Object> in);

    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return RecordCodecBuilder.of(getter, this);
    }

    public <S> MapCodec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        MapCodec<A> self = this;
        return new MapCodec<>() {
            @Override public void encode(S value, Map<String, Object> out) { self.encode(from.apply(value), out); }
            @Override public S decode(Map<String, Object> in) { return to.apply(self.decode(in)); }
        };
    }

    public Codec<A> codec() {
        MapCodec<A> self = this;
        return new Codec<>() {
            @Override public Object encode(A value) {
                Map<String, Object> out = new LinkedHashMap<>();
                self.encode(value, out);
                return out;
            }
            @SuppressWarnings("unchecked")
            @Override public A decode(Object data) {
                if (!(data instanceof Map<?, ?> map)) throw new IllegalArgumentException("Not a map: " + data);
                return self.decode((Map<String, Object>) map);
            }
        };
    }
}
