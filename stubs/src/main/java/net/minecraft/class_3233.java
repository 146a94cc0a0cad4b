// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_3233 (ChunkRegion): the world-generation
// region over a list of chunks.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3233 implements class_5281, class_3746 {
    private final class_3218 field_14093;
    private final List<class_2791> field_14098;
    private final class_2791 field_28557;
    /** The positions of the fluid ticks scheduled here, as given, in order. */
    public final List<class_2338> fluidTicks = new ArrayList<>();

    /**
     * The status and placement radius are ignored.
     */
    public class_3233(class_3218 world, List<class_2791> chunks, class_2806 status, int placementRadius) {
        this.field_14093 = world;
        this.field_14098 = chunks;
        this.field_28557 = chunks.get(chunks.size() / 2);
    }

    @Override
    public class_3218 method_8410() {
        return field_14093;
    }

    @Override
    public long method_8412() {
        return field_14093.method_8412();
    }

    /** The biome that the chunk holds at the position's quart. */
    @Override
    public class_6880 method_23753(class_2338 pos) {
        return method_22350(pos).method_16359(pos.method_10263() >> 2, pos.method_10264() >> 2, pos.method_10260() >> 2);
    }

    public class_1923 method_33561() {
        return this.field_28557.method_12004();
    }

    public class_2791 method_8392(int chunkX, int chunkZ) {
        for (class_2791 chunk : field_14098) {
            if (chunk.method_12004().field_9181 == chunkX && chunk.method_12004().field_9180 == chunkZ) return chunk;
        }
        throw new IllegalStateException("Chunk [" + chunkX + ", " + chunkZ + "] is outside the region");
    }

    /**
     * Accepts any position in a listed chunk, with none of the game's radius or status checks.
     */
    public boolean method_37368(class_2338 pos) {
        for (class_2791 chunk : field_14098) {
            if (chunk.method_12004().field_9181 == pos.method_10263() >> 4 && chunk.method_12004().field_9180 == pos.method_10260() >> 4) return true;
        }
        return false;
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        return this.method_22350(pos).method_8320(pos);
    }

    @Override
    public class_3610 method_8316(class_2338 pos) {
        return this.method_8320(pos).method_26227();
    }

    @Override
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        return this.method_30092(pos, state, flags, 512);
    }

    @Override
    public void method_39281(class_2338 pos, class_3611 fluid, int delay) {
        // Only the position is kept; fluid and delay are dropped.
        fluidTicks.add(pos);
    }

    /**
     * Only writes the state into the chunk, without the game's block-entity and post-processing
     * handling.
     */
    public boolean method_30092(class_2338 pos, class_2680 state, int flags, int maxUpdateDepth) {
        if (!this.method_37368(pos)) return false;
        this.method_22350(pos).method_12010(pos, state, false);
        return true;
    }

    @Override
    public int method_31605() {
        return field_14098.get(0).method_31605();
    }

    @Override
    public int method_31607() {
        return field_14098.get(0).method_31607();
    }

    @Override
    public boolean method_16358(class_2338 pos, java.util.function.Predicate<class_2680> state) {
        return state.test(this.method_8320(pos));
    }

    @Override
    public <T extends class_2586> java.util.Optional<T> method_35230(class_2338 pos, class_2591<T> type) {
        class_2586 blockEntity = this.method_22350(pos).blockEntities.get(pos);
        return blockEntity != null && blockEntity.method_11017() == type ? java.util.Optional.of((T) blockEntity) : java.util.Optional.empty();
    }
}
