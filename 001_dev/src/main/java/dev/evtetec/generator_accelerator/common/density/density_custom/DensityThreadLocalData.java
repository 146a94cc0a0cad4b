package dev.evtetec.generator_accelerator.common.density.density_custom;

import java.util.ArrayList;

/**
 * Scratch arrays for the fast density nodes, one stack per thread, so nested nodes never share
 * an array that an enclosing node still uses.
 */
public final class DensityThreadLocalData {

    private static final ThreadLocal<DensityThreadLocalData> DATA = ThreadLocal.withInitial(DensityThreadLocalData::new);

    private final ArrayList<double[]> arrays = new ArrayList<>();
    private int used;

    private DensityThreadLocalData() {}

    /**
     * A scratch array of at least size entries, free until the matching release.
     */
    public static double[] acquire(int size) {
        DensityThreadLocalData data = DATA.get();
        if (data.used == data.arrays.size()) {
            data.arrays.add(new double[size]);
        } else if (data.arrays.get(data.used).length < size) {
            data.arrays.set(data.used, new double[size]);
        }
        return data.arrays.get(data.used++);
    }

    /**
     * Gives back the array of the latest acquire on this thread.
     */
    public static void release() {
        DATA.get().used--;
    }
}
