package dev.evtetec.generator_accelerator.common.features;

import it.unimi.dsi.fastutil.longs.LongArrayList;

import java.util.ArrayList;

/**
 * A stack of reusable position buffers for one thread: acquire hands out a cleared buffer and
 * release gives back the last one handed out.
 */
public final class PrimitivePlacementPool {

    private final ArrayList<LongArrayList> buffers = new ArrayList<>();
    private int used;

    public LongArrayList acquire() {
        if (used == buffers.size()) {
            buffers.add(new LongArrayList());
        }
        LongArrayList buffer = buffers.get(used++);
        buffer.clear();
        return buffer;
    }

    public void release() {
        used--;
    }
}
