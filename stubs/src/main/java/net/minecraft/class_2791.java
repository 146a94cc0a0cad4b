// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_2791 (Chunk): a chunk of 16x16x16 sections
// with heightmaps, block entities and the post-processing set.
package net.minecraft;

import it.unimi.dsi.fastutil.longs.LongOpenHashSet;
import it.unimi.dsi.fastutil.longs.LongSet;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_2791 implements class_5539 {
    protected final Map<class_2902.class_2903, class_2902> field_34541 = new EnumMap<>(class_2902.class_2903.class);

    private final class_1923 pos;
    private final int bottomY;
    private final class_2826[] sections;
    /**
     * Fixed for this stub, unlike a Minecraft chunk, whose status advances during generation.
     */
    private final class_2806 status = class_2806.field_16422;
    public final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    public final List<class_2487> pendingBlockEntityNbts = new ArrayList<>();
    public final LongSet postProcessing = new LongOpenHashSet();
    private class_6749 field_35468;
    private final Map<class_3195, class_3449> field_34552 = new HashMap<>();
    private final Map<class_3195, LongSet> field_34553 = new HashMap<>();

    public class_2791(class_1923 pos, int bottomY, int height) {
        this.pos = pos;
        this.bottomY = bottomY;
        this.sections = new class_2826[height >> 4];
        for (int i = 0; i < sections.length; i++) {
            sections[i] = new class_2826();
        }
    }

    @Override
    public int method_31605() {
        return sections.length << 4;
    }

    @Override
    public int method_31607() {
        return bottomY;
    }

    public class_1923 method_12004() {
        return pos;
    }

    public class_2826[] method_12006() {
        return sections;
    }

    public class_2826 method_38259(int index) {
        return sections[index];
    }

    public class_2680 method_8320(class_2338 pos) {
        int index = method_31602(pos.method_10264());
        if (index < 0 || index >= sections.length) return class_2246.field_10124.method_9564();
        return sections[index].method_12254(pos.method_10263() & 15, pos.method_10264() & 15, pos.method_10260() & 15);
    }

    public class_2680 method_12010(class_2338 pos, class_2680 state, boolean moved) {
        int index = method_31602(pos.method_10264());
        if (index < 0 || index >= sections.length) return null;
        int x = pos.method_10263() & 15;
        int z = pos.method_10260() & 15;
        class_2680 old = sections[index].method_16675(x, pos.method_10264() & 15, z, state);
        for (class_2902 heightmap : field_34541.values()) {
            heightmap.method_12597(x, pos.method_10264(), z, state);
        }
        return old;
    }

    public class_2902 method_12032(class_2902.class_2903 type) {
        return field_34541.computeIfAbsent(type, t -> new class_2902(this, t));
    }

    public int method_12031() {
        for (int i = sections.length - 1; i >= 0; i--) {
            if (!sections[i].method_38292()) return method_31604(i) << 4;
        }
        return bottomY;
    }

    public class_2806 method_12009() {
        return status;
    }

    public void method_12007(class_2586 blockEntity) {
        blockEntities.put(blockEntity.method_11016(), blockEntity);
    }

    public void method_12041(class_2338 pos) {
        blockEntities.remove(pos);
    }

    /**
     * Keeps every tag, duplicates included, where Minecraft keys pending tags by their position.
     */
    public void method_12042(class_2487 nbt) {
        pendingBlockEntityNbts.add(nbt);
    }

    public void method_12039(class_2338 pos) {
        postProcessing.add(pos.method_10063());
    }

    public class_6749 method_39299() {
        return field_35468;
    }

    public void method_39294(class_6749 blendingData) {
        this.field_35468 = blendingData;
    }

    /** Chunk positions (packed) of the starts of the structure that reach into this chunk. */
    public LongSet method_12180(class_3195 structure) {
        return field_34553.getOrDefault(structure, it.unimi.dsi.fastutil.longs.LongSets.EMPTY_SET);
    }

    public class_3449 method_12181(class_3195 structure) {
        return field_34552.get(structure);
    }

    public void method_12184(class_3195 structure, class_3449 start) {
        field_34552.put(structure, start);
    }

    public void method_12182(class_3195 structure, long reference) {
        field_34553.computeIfAbsent(structure, s -> new LongOpenHashSet()).add(reference);
    }

    /** The biome at quart coordinates, from its section's biome container; y is clamped to the chunk. */
    public class_6880 method_16359(int x, int y, int z) {
        int quartY = Math.max(bottomY >> 2, Math.min(y, (bottomY + method_31605() >> 2) - 1));
        return method_38259(method_31602(quartY << 2)).method_38293(x & 3, quartY & 3, z & 3);
    }
}
