// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_3499 (StructureTemplate): only what the mod uses.
// The template's blocks are one list of infos at template-local positions.
package net.minecraft;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import java.util.List;

public class class_3499 {
    private final List<class_3501> blocks;

    public class_3499(List<class_3501> blocks) {
        this.blocks = blocks;
    }

    /** The infos of the given block, their positions turned by the placement's rotation (if transformed) and moved by pos. */
    public ObjectArrayList method_15165(class_2338 pos, class_3492 placementData, class_2248 block, boolean transformed) {
        ObjectArrayList<class_3501> found = new ObjectArrayList<>();
        for (class_3501 info : blocks) {
            if (!info.comp_1342().method_27852(block)) continue;
            class_2338 local = transformed ? method_15171(placementData, info.comp_1341()) : info.comp_1341();
            found.add(new class_3501(local.method_10081(pos), info.comp_1342(), info.comp_1343()));
        }
        return found;
    }

    /** Quarter turns clockwise (seen from above) around the origin. */
    public static class_2338 method_15171(class_3492 placementData, class_2338 pos) {
        int x = pos.method_10263();
        int z = pos.method_10260();
        for (int i = 0; i < placementData.method_15113().ordinal(); i++) {
            int turnedX = -z;
            z = x;
            x = turnedX;
        }
        return new class_2338(x, pos.method_10264(), z);
    }

    public record class_3501(class_2338 comp_1341, class_2680 comp_1342, class_2487 comp_1343) {
    }
}
