// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_3508 (PackedIntegerArray): values in a plain int array.
package net.minecraft;

/**
 * Stores plain ints, unlike Minecraft, which packs values into longs.
 */
public class class_3508 implements class_6490 {
    private final int[] values;

    public class_3508(int size) {
        this.values = new int[size];
    }

    @Override
    public void method_15210(int index, int value) {
        values[index] = value;
    }

    @Override
    public int method_15211(int index) {
        return values[index];
    }

    @Override
    public int method_15215() {
        return values.length;
    }

    @Override
    public class_3508 method_39939() {
        class_3508 copy = new class_3508(values.length);
        System.arraycopy(values, 0, copy.values, 0, values.length);
        return copy;
    }
}
