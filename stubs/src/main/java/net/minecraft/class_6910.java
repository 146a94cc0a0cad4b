// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_6910 (DensityFunction): only what the mod uses.
package net.minecraft;

public interface class_6910 {
    default double comp_377() { throw new UnsupportedOperationException(); }
    default double comp_378() { throw new UnsupportedOperationException(); }
    /** Density functions encode as themselves: the stand-in has no registry of function types. */
    com.mojang.serialization.Codec<class_6910> field_37057 = new com.mojang.serialization.Codec<>() {
        @Override
        public Object encode(class_6910 value) {
            return value;
        }

        @Override
        public class_6910 decode(Object data) {
            if (data instanceof class_6910 function) return function;
            throw new IllegalArgumentException("Not a density function: " + data);
        }
    };
    /**
     * Unlike the game's, this codec is the direct one, so data that names a registered density
     * function by id does not decode here.
     */
    com.mojang.serialization.Codec<class_6910> field_37059 = field_37057;
    default double method_40464(class_6910.class_6912 pos) { throw new UnsupportedOperationException(); }
    default class_6910 method_40469(class_6910.class_6915 visitor) { throw new UnsupportedOperationException(); }
    default void method_40470(double[] densities, class_6910.class_6911 applier) { throw new UnsupportedOperationException(); }
    default class_7243 method_41062() { throw new UnsupportedOperationException(); }
    public interface class_6911 {
        default class_6910.class_6912 method_40477(int index) { throw new UnsupportedOperationException(); }
        default void method_40478(double[] densities, class_6910 densityFunction) { throw new UnsupportedOperationException(); }
    }
    public interface class_6912 {
        default int comp_371() { throw new UnsupportedOperationException(); }
        default int comp_372() { throw new UnsupportedOperationException(); }
        default int comp_373() { throw new UnsupportedOperationException(); }
    }
    public interface class_6915 {
        class_6910 apply(class_6910 densityFunction);
    }
    public record class_7270(class_6880<class_5216.class_5487> comp_662, class_5216 comp_663) {
        public double method_42356(double x, double y, double z) {
            return this.comp_663 == null ? 0.0 : this.comp_663.method_27406(x, y, z);
        }
    }
}
