package dev.evtetec.generator_accelerator.common.density.density_custom;

import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

import java.util.ArrayList;

/**
 * Scratch arrays for the fast density nodes, one stack per thread, so nested nodes never share
 * an array that an enclosing node still uses. Each level of the stack keeps one array per size,
 * so fills of different sizes alternate without allocating.
 */
public final class DensityThreadLocalData {

    private static final ThreadLocal<DensityThreadLocalData> DATA = ThreadLocal.withInitial(DensityThreadLocalData::new);

    private final ArrayList<Int2ObjectOpenHashMap<double[]>> levels = new ArrayList<>();
    private int used;

    private DensityThreadLocalData() {}

    /**
     * A scratch array of exactly size entries, free until the matching release.
     */
    public static double[] acquire(int size) {
        DensityThreadLocalData data = DATA.get();
        if (data.used == data.levels.size()) {
            data.levels.add(new Int2ObjectOpenHashMap<>());
        }
        return data.levels.get(data.used++).computeIfAbsent(size, double[]::new);
    }

    /**
     * Gives back the array of the latest acquire on this thread.
     */
    public static void release() {
        DATA.get().used--;
    }
}
