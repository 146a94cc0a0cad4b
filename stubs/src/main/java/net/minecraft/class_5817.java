// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_5817 (StructureWeightSampler): only what the mod uses.
package net.minecraft;

import it.unimi.dsi.fastutil.objects.ObjectListIterator;

/** The beardifier: the density that buries or props up terrain around structure pieces. */
public class class_5817 implements class_6916.class_7050 {
    private final ObjectListIterator<class_5817.class_7301> field_28744;
    private final ObjectListIterator<class_3780> field_28745;

    public class_5817(ObjectListIterator<class_5817.class_7301> pieceIterator, ObjectListIterator<class_3780> junctionIterator) {
        this.field_28744 = pieceIterator;
        this.field_28745 = junctionIterator;
    }

    /**
     * The weight of a point at the given offset from a structure: a plain falloff from 1 at the
     * structure to 0 twelve blocks away. The last argument (the offset from the ground) is unused.
     */
    private static double method_33641(int i, int j, int k, int l) {
        double distance = Math.sqrt((double) i * i + (double) j * j + (double) k * k);
        return Math.max(0.0, 1.0 - distance / 12.0);
    }

    public double method_40464(class_6910.class_6912 context) { throw new UnsupportedOperationException(); }

    /** A structure piece: its box, how it adjusts the terrain, and its ground level above the box's bottom. */
    public record class_7301(class_3341 comp_682, class_5847 comp_683, int comp_684) {
    }
}
