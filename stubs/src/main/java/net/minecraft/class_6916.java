// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_6916 (DensityFunctionTypes): only what the mod uses.
package net.minecraft;

public class class_6916 {
    /** UnaryOperation: the type applied to the input; the bounds are the image of the input's bounds. */
    public record class_6925(class_6916.class_6925.class_6926 comp_382, class_6910 comp_380, double comp_377, double comp_378) implements class_6916.class_6932 {
        public static class_6925 method_41079(class_6926 type, class_6910 input) {
            double low = method_40521(type, input.comp_377());
            double high = method_40521(type, input.comp_378());
            double min = Math.min(low, high);
            // abs and square turn back at zero, so an input range across zero reaches 0.
            if ((type == class_6926.field_36555 || type == class_6926.field_36556) && input.comp_377() < 0.0 && input.comp_378() > 0.0) {
                min = 0.0;
            }
            return new class_6925(type, input, min, Math.max(low, high));
        }

        private static double method_40521(class_6926 type, double value) {
            return switch (type) {
                case field_36555 -> Math.abs(value);
                case field_36556 -> value * value;
                case field_36557 -> value * value * value;
                case field_36558 -> value > 0.0 ? value : value * 0.5;
                case field_36559 -> value > 0.0 ? value : value * 0.25;
                case field_36560 -> {
                    double clamped = Math.max(-1.0, Math.min(1.0, value));
                    yield clamped / 2.0 - clamped * clamped * clamped / 24.0;
                }
            };
        }

        @Override
        public double method_40520(double value) {
            return method_40521(this.comp_382, value);
        }

        @Override
        public class_6910 method_40469(class_6910.class_6915 visitor) {
            return visitor.apply(method_41079(this.comp_382, this.comp_380.method_40469(visitor)));
        }

        @Override
        public class_7243<class_6925> method_41062() {
            return method_41069(input -> method_41079(this.comp_382, input), class_6925::comp_380);
        }

        public enum class_6926 {
            field_36555, field_36556, field_36557, field_36558, field_36559, field_36560;
        }
    }
    /**
     * Its bounds throw in this stub; in the game they are plus and minus its noise's maximum
     * value.
     */
    public record class_6931(class_6910.class_7270 comp_387, double comp_388, double comp_389) implements class_6910 {
        @Override
        public double method_40464(class_6910.class_6912 pos) {
            return this.comp_387.method_42356(pos.comp_371() * this.comp_388, pos.comp_372() * this.comp_389, pos.comp_373() * this.comp_388);
        }

        @Override
        public void method_40470(double[] densities, class_6910.class_6911 applier) {
            applier.method_40478(densities, this);
        }
    }
    public enum class_7049 implements class_6916.class_7050 {
        /**
         * Sampling or bounding this marker throws in this stub; the game's marker gives 0
         * everywhere and has bounds of 0.
         */
        field_37076
    }
    public interface class_7050 extends class_6910 {
    }
    public interface class_7055 extends class_6910 {
        class_6918 comp_374();
        class_6910 comp_375();
        class_6910 comp_376();

        /** A binary node over both arguments; its bounds follow interval arithmetic on theirs. */
        static class_7055 method_41097(class_6918 type, class_6910 argument1, class_6910 argument2) {
            double min1 = argument1.comp_377(), max1 = argument1.comp_378();
            double min2 = argument2.comp_377(), max2 = argument2.comp_378();
            double min, max;
            switch (type) {
                case field_36544 -> { min = min1 + min2; max = max1 + max2; }
                case field_36545 -> {
                    double[] corners = {min1 * min2, min1 * max2, max1 * min2, max1 * max2};
                    min = Math.min(Math.min(corners[0], corners[1]), Math.min(corners[2], corners[3]));
                    max = Math.max(Math.max(corners[0], corners[1]), Math.max(corners[2], corners[3]));
                }
                case field_36546 -> { min = Math.min(min1, min2); max = Math.min(max1, max2); }
                default -> { min = Math.max(min1, min2); max = Math.max(max1, max2); }
            }
            // This stub always builds a class_6917; the game's version returns a linear operation
            // instead when either argument of an add or mul is a constant.
            return new class_6917(type, argument1, argument2, min, max);
        }

        public enum class_6918 {
            field_36544, field_36545, field_36546, field_36547;
        }
    }

    /** BinaryOperation: add, mul, min or max of two arguments. */
    public record class_6917(class_7055.class_6918 comp_374, class_6910 comp_375, class_6910 comp_376, double comp_377, double comp_378) implements class_7055 {
        @Override
        public double method_40464(class_6910.class_6912 pos) {
            double first = this.comp_375.method_40464(pos);
            // Both arguments are always sampled here; the game's version skips the second when the
            // first settles the result, as with a product by 0, or a min or max whose first value
            // lies beyond the second's bounds.
            double second = this.comp_376.method_40464(pos);
            return switch (this.comp_374) {
                case field_36544 -> first + second;
                case field_36545 -> first * second;
                case field_36546 -> Math.min(first, second);
                case field_36547 -> Math.max(first, second);
            };
        }

        @Override
        public void method_40470(double[] densities, class_6910.class_6911 applier) {
            applier.method_40478(densities, this);
        }

        @Override
        public class_6910 method_40469(class_6910.class_6915 visitor) {
            return visitor.apply(class_7055.method_41097(this.comp_374, this.comp_375.method_40469(visitor), this.comp_376.method_40469(visitor)));
        }

        @Override
        public class_7243<class_6917> method_41062() {
            return method_41068((first, second) -> (class_6917) class_7055.method_41097(this.comp_374, first, second), class_6917::comp_375, class_6917::comp_376);
        }
    }

    /** Unary: a node that maps its input's value through method_40520. */
    public interface class_6932 extends class_6910 {
        class_6910 comp_380();

        double method_40520(double value);

        @Override
        default double method_40464(class_6910.class_6912 pos) {
            return this.method_40520(this.comp_380().method_40464(pos));
        }

        @Override
        default void method_40470(double[] densities, class_6910.class_6911 applier) {
            // The whole array goes through the applier, each position sampled in full; the game's
            // version fills the input's values into the array first and maps them in place, with
            // the same results.
            applier.method_40478(densities, this);
        }
    }

    /** Clamp: the input limited to [comp_377, comp_378], which are also its bounds. */
    public record class_6922(class_6910 comp_380, double comp_377, double comp_378) implements class_6932 {
        @Override
        public double method_40520(double value) {
            return value < this.comp_377 ? this.comp_377 : Math.min(value, this.comp_378);
        }

        @Override
        public class_6910 method_40469(class_6910.class_6915 visitor) {
            return visitor.apply(new class_6922(this.comp_380.method_40469(visitor), this.comp_377, this.comp_378));
        }

        @Override
        public class_7243<class_6922> method_41062() {
            return class_7243.method_42116(com.mojang.serialization.codecs.RecordCodecBuilder.mapCodec(instance -> instance.group(
                    class_6910.field_37059.fieldOf("input").forGetter(class_6922::comp_380),
                    com.mojang.serialization.Codec.DOUBLE.fieldOf("min").forGetter(class_6922::comp_377),
                    com.mojang.serialization.Codec.DOUBLE.fieldOf("max").forGetter(class_6922::comp_378)
            ).apply(instance, class_6922::new)));
        }
    }

    /** RangeChoice: whenInRange where the input lies in [comp_391, comp_392), else whenOutOfRange. */
    public record class_6933(class_6910 comp_390, double comp_391, double comp_392, class_6910 comp_393, class_6910 comp_394) implements class_6910 {
        @Override
        public double method_40464(class_6910.class_6912 pos) {
            double value = this.comp_390.method_40464(pos);
            boolean inRange = value >= this.comp_391 && value < this.comp_392;
            return inRange ? this.comp_393.method_40464(pos) : this.comp_394.method_40464(pos);
        }

        @Override
        public void method_40470(double[] densities, class_6910.class_6911 applier) {
            applier.method_40478(densities, this);
        }

        @Override
        public class_6910 method_40469(class_6910.class_6915 visitor) {
            return visitor.apply(new class_6933(this.comp_390.method_40469(visitor), this.comp_391, this.comp_392,
                    this.comp_393.method_40469(visitor), this.comp_394.method_40469(visitor)));
        }

        @Override
        public double comp_377() {
            return Math.min(this.comp_393.comp_377(), this.comp_394.comp_377());
        }

        @Override
        public double comp_378() {
            return Math.max(this.comp_393.comp_378(), this.comp_394.comp_378());
        }

        @Override
        public class_7243<class_6933> method_41062() {
            return class_7243.method_42116(com.mojang.serialization.codecs.RecordCodecBuilder.mapCodec(instance -> instance.group(
                    class_6910.field_37059.fieldOf("input").forGetter(class_6933::comp_390),
                    com.mojang.serialization.Codec.DOUBLE.fieldOf("min_inclusive").forGetter(class_6933::comp_391),
                    com.mojang.serialization.Codec.DOUBLE.fieldOf("max_exclusive").forGetter(class_6933::comp_392),
                    class_6910.field_37059.fieldOf("when_in_range").forGetter(class_6933::comp_393),
                    class_6910.field_37059.fieldOf("when_out_of_range").forGetter(class_6933::comp_394)
            ).apply(instance, class_6933::new)));
        }
    }

    /** YClampedGradient: fromValue at fromY to toValue at toY, linear between, held beyond. */
    public record class_6945(int comp_410, int comp_411, double comp_412, double comp_413) implements class_6910 {
        /**
         * This stub has no codec holder for this node, so asking for one throws; the game's
         * encodes from_y, to_y, from_value and to_value.
         */
        @Override
        public double method_40464(class_6910.class_6912 pos) {
            double t = (pos.comp_372() - this.comp_410) / (double) (this.comp_411 - this.comp_410);
            t = Math.max(0.0, Math.min(1.0, t));
            return this.comp_412 + t * (this.comp_413 - this.comp_412);
        }

        @Override
        public void method_40470(double[] densities, class_6910.class_6911 applier) {
            applier.method_40478(densities, this);
        }

        @Override
        public class_6910 method_40469(class_6910.class_6915 visitor) {
            return visitor.apply(this);
        }

        @Override
        public double comp_377() {
            return Math.min(this.comp_412, this.comp_413);
        }

        @Override
        public double comp_378() {
            return Math.max(this.comp_412, this.comp_413);
        }
    }

    /** A codec holder for a node with one "argument". */
    public static <O extends class_6910> class_7243<O> method_41069(java.util.function.Function<class_6910, O> creator, java.util.function.Function<O, class_6910> getter) {
        return class_7243.method_42116(class_6910.field_37059.fieldOf("argument").xmap(creator, getter));
    }

    /** A codec holder for a node with "argument1" and "argument2". */
    public static <O extends class_6910> class_7243<O> method_41068(java.util.function.BiFunction<class_6910, class_6910, O> creator, java.util.function.Function<O, class_6910> getter1, java.util.function.Function<O, class_6910> getter2) {
        return class_7243.method_42116(com.mojang.serialization.codecs.RecordCodecBuilder.mapCodec(instance -> instance.group(
                class_6910.field_37059.fieldOf("argument1").forGetter(getter1),
                class_6910.field_37059.fieldOf("argument2").forGetter(getter2)
        ).apply(instance, creator)));
    }
}
