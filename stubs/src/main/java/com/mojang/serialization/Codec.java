// Stand-in for DataFixerUpper's Codec, working on plain Java values (maps, numbers).
package com.mojang.serialization;

import java.util.Map;
import java.util.function.Function;

/**
 * Encodes values to plain Java objects and decodes them back, throwing IllegalArgumentException on
 * bad data, where DataFixerUpper's Codec goes through DynamicOps and reports failures in a
 * DataResult.
 */
public interface Codec<A> {
    Codec<Double> DOUBLE = doubleRange(Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY);

    Object encode(A value);

    /** @throws IllegalArgumentException on bad data */
    A decode(Object data);

    default MapCodec<A> fieldOf(String name) {
        Codec<A> self = this;
        return new MapCodec<>() {
            @Override public void encode(A value, Map<String, Object> out) { out.put(name, self.encode(value)); }
            @Override public A decode(Map<String, Object> in) {
                if (!in.containsKey(name)) throw new IllegalArgumentException("Missing field \"" + name + "\"");
                return self.decode(in.get(name));
            }
        };
    }

    default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        Codec<A> self = this;
        return new Codec<>() {
            @Override public Object encode(S value) { return self.encode(from.apply(value)); }
            @Override public S decode(Object data) { return to.apply(self.decode(data)); }
        };
    }

    static Codec<Double> doubleRange(double min, double max) {
        return new Codec<>() {
            @Override public Object encode(Double value) { return value; }
            @Override public Double decode(Object data) {
                if (!(data instanceof Number n)) throw new IllegalArgumentException("Not a number: " + data);
                double d = n.doubleValue();
                if (!(d >= min && d <= max)) // also rejects NaN
                    throw new IllegalArgumentException("Value " + d + " outside of range [" + min + ":" + max + "]");
                return d;
            }
        };
    }
}
