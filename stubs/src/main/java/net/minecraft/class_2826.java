// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_2826 (ChunkSection): only what the mod uses.
package net.minecraft;

public class class_2826 {
    private class_7522<class_6880<class_1959>> field_34556;
    /**
     * Throws in this stub, while Minecraft fills the biome container from the resolver.
     */
    public void method_38291(class_6780 biomeResolver, class_6544.class_6552 climateSampler, int x, int y, int z) { throw new UnsupportedOperationException(); }

    /** Block states by index (y << 8 | z << 4 | x); every block starts as air. */
    private final class_2680[] states = new class_2680[4096];
    public short field_12877;
    public short field_12881;

    public class_2826() {
        this(null);
    }

    public class_2826(class_7522<class_6880<class_1959>> biomeContainer) {
        this.field_34556 = biomeContainer;
        java.util.Arrays.fill(states, class_2246.field_10124.method_9564());
    }

    public class_6880<class_1959> method_38293(int x, int y, int z) {
        return this.field_34556.method_12321(x, y, z);
    }

    public class_2680 method_12254(int x, int y, int z) {
        return states[y << 8 | z << 4 | x];
    }

    public class_2680 method_16675(int x, int y, int z, class_2680 state) {
        class_2680 old = states[y << 8 | z << 4 | x];
        states[y << 8 | z << 4 | x] = state;
        if (!old.method_26215()) field_12877--;
        if (!state.method_26215()) field_12877++;
        if (!old.method_26227().method_15769()) field_12881--;
        if (!state.method_26227().method_15769()) field_12881++;
        return old;
    }

    public boolean method_38292() {
        return field_12877 == 0;
    }
}
