// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_5138 (StructureAccessor): only what the mod uses.
package net.minecraft;

import it.unimi.dsi.fastutil.longs.LongIterator;
import it.unimi.dsi.fastutil.longs.LongSet;
import java.util.List;
import java.util.function.Consumer;

public class class_5138 {
    private final class_1936 field_24404;

    public class_5138(class_1936 world) {
        this.field_24404 = world;
    }

    public List<class_3449> method_38853(class_4076 sectionPos, class_3195 structure) { throw new UnsupportedOperationException(); }

    /** Passes on each referenced chunk's start of the structure, when it has pieces. */
    public void method_41032(class_3195 structure, LongSet chunkPositions, Consumer<class_3449> consumer) {
        for (LongIterator it = chunkPositions.iterator(); it.hasNext(); ) {
            long packed = it.nextLong();
            class_3449 start = field_24404.method_22342((int) packed, (int) (packed >>> 32), class_2806.field_16422).method_12181(structure);
            if (start != null && start.method_16657()) consumer.accept(start);
        }
    }
}
