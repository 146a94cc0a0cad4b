// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_5817 (StructureWeightSampler): only what the mod uses.
package net.minecraft;

import com.google.common.collect.Iterators;
import it.unimi.dsi.fastutil.objects.ObjectListIterator;

public class class_5817 implements class_6916.class_7050 {
    private ObjectListIterator<class_5817.class_7301> field_28744;
    private ObjectListIterator<class_3780> field_28745;
    private static double method_33641(int i, int j, int k, int l) { throw new UnsupportedOperationException(); }
    public double method_40464(class_6910.class_6912 context) { throw new UnsupportedOperationException(); }

    public record class_7301(net.minecraft.class_3341 comp_682, net.minecraft.class_5847 comp_683, int comp_684) {
    }
}
