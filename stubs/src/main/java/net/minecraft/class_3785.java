// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_3785 (StructurePool): only what the mod uses.
// A pool is a list of elements, each as often as its weight.
package net.minecraft;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import java.util.List;

public class class_3785 {
    private final ObjectArrayList<class_3784> field_16680;

    public class_3785(List<class_3784> elements) {
        this.field_16680 = new ObjectArrayList<>(elements);
    }

    /** The elements, shuffled by the random. */
    public List<class_3784> method_16633(class_5819 random) {
        ObjectArrayList<class_3784> shuffled = new ObjectArrayList<>(field_16680);
        class_156.method_43028(shuffled, random);
        return shuffled;
    }

    public static class class_3786 {
    }
}
