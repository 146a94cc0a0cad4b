// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_5138 (StructureAccessor): only what the mod uses.
package net.minecraft;

import it.unimi.dsi.fastutil.longs.LongSet;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import java.util.List;
import java.util.function.Consumer;

public class class_5138 {
    private class_1936 field_24404;
    public List<class_3449> method_38853(class_4076 sectionPos, class_3195 structure) { throw new UnsupportedOperationException(); }
    public void method_41032(class_3195 structure, LongSet chunkPositions, Consumer<class_3449> consumer) { throw new UnsupportedOperationException(); }

}
