// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_2902 (Heightmap): per column of a chunk, the Y
// just above the highest block that the type's predicate accepts (the chunk's bottom Y when none does).
package net.minecraft;

import java.util.Set;
import java.util.function.Predicate;

public class class_2902 {
    private final class_2791 field_13191;
    private final Predicate<class_2680> field_13193;
    private final class_6490 field_13192 = new class_3508(256);

    public class_2902(class_2791 chunk, class_2902.class_2903 type) {
        this.field_13191 = chunk;
        this.field_13193 = type.method_16402();
    }

    private static int method_12595(int x, int z) {
        return x + z * 16;
    }

    protected int method_12601(int index) {
        return field_13192.method_15211(index) + field_13191.method_31607();
    }

    public int method_12603(int x, int z) {
        return method_12601(method_12595(x, z));
    }

    public void method_12602(int x, int z, int height) {
        field_13192.method_15210(method_12595(x, z), height - field_13191.method_31607());
    }

    /**
     * Throws here, where the game updates the column's height after a block change and returns
     * whether it changed.
     */
    public boolean method_12597(int x, int y, int z, class_2680 state) { throw new UnsupportedOperationException(); }

    /**
     * Throws here, where the game fills the given types by scanning the chunk's columns.
     */
    public static void method_16684(class_2791 chunk, Set<class_2902.class_2903> types) { throw new UnsupportedOperationException(); }

    public enum class_2903 {
        field_13194(state -> !state.method_26215()), field_13202(state -> !state.method_26215()),
        field_13195(state -> !state.method_26215() && state.method_26204().field_23159), field_13200(state -> !state.method_26215() && state.method_26204().field_23159),
        field_13197(state -> !state.method_26215() && (state.method_26204().field_23159 || !state.method_26227().method_15769())),
        field_13203(state -> !state.method_26215() && (state.method_26204().field_23159 || !state.method_26227().method_15769()));

        private final Predicate<class_2680> field_16568;

        class_2903(Predicate<class_2680> predicate) {
            this.field_16568 = predicate;
        }

        public Predicate<class_2680> method_16402() {
            return field_16568;
        }
    }
}
