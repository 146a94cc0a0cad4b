/*
 * Checks that creating the generator from bound settings replaces the router's final density, in
 * place, with a CompiledDensityFunction. That function keeps the original tree as its root, and
 * its compiled tree is built from Fast nodes. Its values must match the game's tree both one point
 * at a time and in column fills, and encoding the router must still write out the original
 * function. Other tests compare Fast nodes with the game's nodes on bounds, nested column fills,
 * range choice and codecs. The helpers build every tree from linear y gradients, so each expected
 * value can be worked out by hand.
 */
package dev.evtetec.generator_accelerator.density;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.evtetec.generator_accelerator.common.density.density_custom.DensityCustomFunction;
import dev.evtetec.generator_accelerator.common.density.density_custom.DensityThreadLocalData;
import dev.evtetec.generator_accelerator.common.density.density_custom.basic.FastAddDensityFunction;
import dev.evtetec.generator_accelerator.common.density.density_custom.misc.FastRangeChoice;
import dev.evtetec.generator_accelerator.common.density.density_custom.pure.FastAbsDensityFunction;
import dev.evtetec.generator_accelerator.common.density.density_custom.pure.FastClampDensityFunction;
import dev.evtetec.generator_accelerator.common.density.utils.wrappers.CompiledDensityFunction;
import dev.evtetec.generator_accelerator.common.density.utils.wrappers.DensityFunctionSerializerWrapper;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.class_3754;
import net.minecraft.class_5284;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_6910;
import net.minecraft.class_6916;
import net.minecraft.class_6916.class_6925.class_6926;
import net.minecraft.class_6916.class_7055.class_6918;
import net.minecraft.class_6953;

import org.junit.jupiter.api.Test;

/** The router's density functions replaced by the Fast versions when the game creates the generator. */
class DensityOptimizationTest {

    /**
     * The record's accessors, comp_371 to comp_373, are the interface's three methods. Column
     * passes them x, y and z in that order.
     */
    record Pos(int comp_371, int comp_372, int comp_373) implements class_6910.class_6912 {}

    /** A column of size positions from y = -64 upwards in steps of 8, filled by sampling each one. */
    record Column(int x, int z, int size) implements class_6910.class_6911 {
        /**
         * Position i sits 8·i blocks above -64, so i = 3 gives y = -40. An index at or past size
         * throws, so no column reads beyond its own length.
         */
        @Override public class_6910.class_6912 method_40477(int i) {
            if (i >= size) throw new IndexOutOfBoundsException(i);
            return new Pos(x, -64 + 8 * i, z);
        }
        /**
         * The loop runs to ds.length, not to size, so an array longer than the column throws when
         * method_40477 is called.
         */
        @Override public void method_40478(double[] ds, class_6910 f) {
            for (int i = 0; i < ds.length; i++) ds[i] = f.method_40464(method_40477(i));
        }
    }

    /**
     * Runs linearly from `from` at y = -64 to `to` at y = 320, a span of 384 blocks. At column
     * index i the value is from + (to - from)·8i/384.
     */
    static class_6910 gradient(double from, double to) { return new class_6916.class_6945(-64, 320, from, to); }
    static class_6910 bin(class_6918 t, class_6910 a, class_6910 b) { return class_6916.class_7055.method_41097(t, a, b); }
    static class_6910 un(class_6926 t, class_6910 a) { return class_6916.class_6925.method_41079(t, a); }

    /**
     * Nests four binary and six unary node types around two gradients, under a clamp and a range
     * choice. The first test expects the compiled copy of this tree to contain the thirteen node
     * classes it lists.
     */
    static class_6910 finalDensity() {
        class_6910 up = gradient(-1.5, 1.5), down = gradient(2.0, -2.0);
        class_6910 f = bin(class_6918.field_36545, bin(class_6918.field_36544, up, down), un(class_6926.field_36555, down));
        f = bin(class_6918.field_36546, f, un(class_6926.field_36556, up));
        f = bin(class_6918.field_36547, f, un(class_6926.field_36557, down));
        f = un(class_6926.field_36560, un(class_6926.field_36559, bin(class_6918.field_36544, un(class_6926.field_36558, f), up)));
        // The range choice is the root, and the test expects it to compile to FastRangeChoice.
        // Gradient up is its input, with bounds -0.5 and 0.5. The clamped tree is one branch and a
        // binary node of down and up is the other.
        return new class_6916.class_6933(up, -0.5, 0.5, new class_6916.class_6922(f, -0.3, 0.3), bin(class_6918.field_36545, down, up));
    }

    /**
     * Fills all fifteen slots with one shared gradient except the twelfth, which holds the final
     * density that comp_487 reads back.
     */
    static class_6953 router(class_6910 finalDensity) {
        class_6910 o = gradient(0.0, 1.0);
        return new class_6953(o, o, o, o, o, o, o, o, o, o, o, finalDensity, o, o, o);
    }

    /**
     * Only the router matters to these tests. Every other argument is null, an empty list, the
     * number 63 or false.
     */
    static class_5284 settings(class_6953 router) {
        return new class_5284(null, null, null, router, null, List.of(), 63, false, false, false, false);
    }

    /**
     * The visitor returns each node as it received it, so the walk only gathers classes and does
     * not change the tree.
     */
    static Set<Class<?>> nodeTypes(class_6910 f) {
        Set<Class<?>> types = new HashSet<>();
        f.method_40469(node -> { types.add(node.getClass()); return node; });
        return types;
    }

    @Test
    void generatorCreationPutsFastFunctionsInTheRouter() {
        class_6910 original = finalDensity();
        class_6953 router = router(original);
        class_6880<class_5284> holder = new class_6880.class_6883<>(new class_5321(null, null), settings(router));
        // A second generator on the same holder must not wrap the compiled function again, because
        // root() must still be the original tree.
        new class_3754(null, holder);
        new class_3754(null, holder);

        // The router object built above is read back after construction, so the replacement is
        // made inside that same router.
        class_6910 optimized = router.comp_487();
        assertSame(original, assertInstanceOf(CompiledDensityFunction.class, optimized).root());
        assertInstanceOf(FastRangeChoice.class, ((CompiledDensityFunction) optimized).compiled());
        Set<Class<?>> types = nodeTypes(optimized);
        // Simple names stand in for the classes. class_6945 is the gradient, which is left as it
        // was.
        assertEquals(Set.of("FastAddDensityFunction", "FastMulDensityFunction", "FastMinDensityFunction", "FastMaxDensityFunction",
                "FastAbsDensityFunction", "FastSquareDensityFunction", "FastCubeDensityFunction", "FastHalfNegativeDensityFunction",
                "FastQuarterNegativeDensityFunction", "FastSqueezeDensityFunction", "FastClampDensityFunction", "FastRangeChoice",
                "class_6945"), types.stream().map(Class::getSimpleName).collect(java.util.stream.Collectors.toSet()));

        // A size of 49 covers the whole span, since index 48 gives y = -64 + 384 = 320. The
        // shorter columns, 12 and 5, test partial fills.
        for (int size : new int[] {49, 12, 5}) {
            Column column = new Column(5, -3, size);
            double[] expected = new double[size], filled = new double[size];
            for (int i = 0; i < size; i++) {
                expected[i] = original.method_40464(column.method_40477(i));
                // The check uses exact equality with no tolerance, so the Fast nodes must
                // reproduce the game's arithmetic bit for bit.
                assertEquals(expected[i], optimized.method_40464(column.method_40477(i)));
            }
            // The column fill must agree with the point-by-point samples.
            optimized.method_40470(filled, column);
            assertArrayEquals(expected, filled);
        }

        assertSame(original, DensityFunctionSerializerWrapper.getOriginal(optimized));
        // Encoding writes the original tree under final_density rather than the compiled one, and
        // keeps all 15 fields.
        Map<?, ?> encoded = (Map<?, ?>) class_6953.field_37683.encode(router);
        assertSame(original, encoded.get("final_density"));
        assertEquals(15, encoded.size());
    }

    @Test
    void unboundSettingsLeaveTheRouterAsItWas() {
        class_6910 original = finalDensity();
        class_6953 router = router(original);
        // The holder starts with no value, so the generator is created while the settings are
        // unbound.
        class_6880.class_6883<class_5284> holder = new class_6880.class_6883<>(new class_5321(null, null), null);
        new class_3754(null, holder);
        // Binding the settings after construction must not trigger the replacement later.
        holder.method_45918(settings(router));

        assertSame(original, router.comp_487());
    }

    @Test
    void fastVersionsReportTheGameNodesBounds() {
        // Gradients that rise, stay positive, stay negative and fall, so the bounds arrive in
        // either order and with mixed signs.
        class_6910[] inputs = {gradient(-2.0, 3.0), gradient(1.0, 4.0), gradient(-5.0, -1.0), gradient(0.5, -0.25)};
        for (class_6910 a : inputs) {
            for (class_6926 type : class_6926.values()) {
                class_6910 game = un(type, a), fast = DensityCustomFunction.createFastVersion(type, a);
                assertEquals(game.comp_377(), fast.comp_377(), type + " min");
                assertEquals(game.comp_378(), fast.comp_378(), type + " max");
            }
            for (class_6910 b : inputs) {
                for (class_6918 type : class_6918.values()) {
                    class_6910 game = bin(type, a, b), fast = DensityCustomFunction.createFastVersion(type, a, b);
                    assertEquals(game.comp_377(), fast.comp_377(), type + " min");
                    assertEquals(game.comp_378(), fast.comp_378(), type + " max");
                }
            }
        }
        // The absolute value over -2..3 runs from 0 up to 3.
        class_6910 abs = DensityCustomFunction.createFastVersion(class_6926.field_36555, inputs[0]);
        assertEquals(List.of(0.0, 3.0), List.of(abs.comp_377(), abs.comp_378()));
        // The corner products of -2..3 and -5..-1 are 10, 2, -15 and -3, which gives bounds of -15
        // to 10.
        class_6910 mul = DensityCustomFunction.createFastVersion(class_6918.field_36545, inputs[0], inputs[2]);
        assertEquals(List.of(-15.0, 10.0), List.of(mul.comp_377(), mul.comp_378()));
    }

    @Test
    void nestedFastNodesKeepTheirOwnScratchBuffers() {
        class_6910 a = gradient(1, 2), b = gradient(10, 20), c = gradient(100, 200), d = gradient(1000, 2000);
        // An outer Fast node fills its column from two inner Fast nodes. If the nodes shared one
        // scratch array, an inner fill would overwrite the outer node's partial results.
        class_6910 sum = DensityCustomFunction.createFastVersion(class_6918.field_36544,
                DensityCustomFunction.createFastVersion(class_6918.field_36544, a, b),
                DensityCustomFunction.createFastVersion(class_6918.field_36544, c, d));
        Column column = new Column(0, 0, 9);
        double[] filled = new double[9];
        sum.method_40470(filled, column);
        for (int i = 0; i < filled.length; i++) {
            // Each gradient ends at twice its start, so at index i it equals from·(1 + 8i/384).
            // The four starts add up to 1111. For i = 3 that gives 1111·1.0625 = 1180.4375.
            assertEquals(1111.0 * (1 + (8 * i) / 384.0), filled[i], 1e-9);
        }

        // Arrays acquired while another is still held must be distinct.
        double[] outer = DensityThreadLocalData.acquire(4);
        double[] inner = DensityThreadLocalData.acquire(4);
        assertNotSame(outer, inner);
        DensityThreadLocalData.release();
        // After the inner array is released, a request for 2 gets an array of exactly 2.
        assertEquals(2, DensityThreadLocalData.acquire(2).length);
        DensityThreadLocalData.release();
        // At the same depth, a request for 4 is expected to return the earlier inner array again.
        assertSame(inner, DensityThreadLocalData.acquire(4));
        // These two releases match the outer array and the last acquire, which leaves this
        // thread's buffers all released.
        DensityThreadLocalData.release();
        DensityThreadLocalData.release();
    }

    @Test
    void rangeChoiceFillsAllInAllOutAndMixedColumns() {
        // The input at index i is i/48. The in branch is always positive and the out branch always
        // negative, so the sign of a filled value shows which branch produced it.
        class_6910 input = gradient(0.0, 1.0), in = gradient(10.0, 20.0), out = gradient(-20.0, -10.0);
        Column column = new Column(0, 0, 49);
        // The three ranges give a column that is all in, one that is all out and one that is
        // mixed.
        double[][] ranges = {{-1.0, 2.0}, {2.0, 3.0}, {0.25, 0.75}};
        // In the mixed case, i/48 ≥ 0.25 means i ≥ 12 and i/48 < 0.75 means i ≤ 35, which is 24
        // positions.
        int[] inCounts = {49, 0, 24};
        for (int r = 0; r < ranges.length; r++) {
            FastRangeChoice choice = new FastRangeChoice(input, ranges[r][0], ranges[r][1], in, out);
            double[] filled = new double[49];
            choice.method_40470(filled, column);
            int inCount = 0;
            for (int i = 0; i < filled.length; i++) {
                double v = input.method_40464(column.method_40477(i));
                // The lower bound is inclusive and the upper bound exclusive.
                boolean isIn = v >= ranges[r][0] && v < ranges[r][1];
                assertEquals((isIn ? in : out).method_40464(column.method_40477(i)), filled[i]);
                if (filled[i] > 0) inCount++;
            }
            assertEquals(inCounts[r], inCount);
        }
    }

    @Test
    void fastCodecsDecodeIntoFastVersions() {
        class_6910 a = gradient(-2.0, 3.0), b = gradient(1.0, 4.0);
        // Decoding derives the bounds: -2 + 1 = -1 and 3 + 4 = 7.
        Object add = FastAddDensityFunction.codec.comp_640().decode(Map.of("argument1", a, "argument2", b));
        assertEquals(new FastAddDensityFunction(a, b, -1.0, 7.0), add);
        // Encoding writes back only the two arguments, so the bounds are recomputed each time the
        // function is decoded.
        assertEquals(Map.of("argument1", a, "argument2", b), FastAddDensityFunction.codec.comp_640().encode((FastAddDensityFunction) add));

        assertEquals(new FastAbsDensityFunction(a, 0.0, 3.0), FastAbsDensityFunction.codec.comp_640().decode(Map.of("argument", a)));

        // The clamp reports its min and max as its own bounds, whatever the input's range.
        FastClampDensityFunction clamp = FastClampDensityFunction.CODEC.comp_640().decode(Map.of("input", a, "min", -0.5, "max", 0.5));
        assertEquals(List.of(-0.5, 0.5), List.of(clamp.comp_377(), clamp.comp_378()));
        assertInstanceOf(FastClampDensityFunction.class, clamp);
        // A max of 2.0e6 is expected to be refused when decoding.
        assertThrows(IllegalArgumentException.class,
                () -> FastClampDensityFunction.CODEC.comp_640().decode(Map.of("input", a, "min", -0.5, "max", 2.0e6)));
    }
}
