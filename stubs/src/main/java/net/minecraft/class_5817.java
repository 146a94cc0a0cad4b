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

    /**
     * Sums each piece's contribution by its terrain adjustment and each junction's, reading both
     * iterators from the start and rewinding them afterwards.
     */
    public double method_40464(class_6910.class_6912 context) {
        int x = context.comp_371(), y = context.comp_372(), z = context.comp_373();
        double density = 0.0;
        while (this.field_28744.hasNext()) {
            class_7301 piece = this.field_28744.next();
            class_3341 box = piece.comp_682();
            int outX = Math.max(0, Math.max(box.method_35415() - x, x - box.method_35418()));
            int outZ = Math.max(0, Math.max(box.method_35417() - z, z - box.method_35420()));
            int groundY = box.method_35416() + piece.comp_684();
            int aboveGround = y - groundY;
            density += switch (piece.comp_683()) {
                case field_28922 -> 0.0;
                // Bury: lowers the terrain within six blocks, the height difference counted a quarter.
                case field_28923 -> Math.max(0.0, 1.0 - Math.sqrt(outX * outX + aboveGround / 4.0 * (aboveGround / 4.0) + outZ * outZ) / 6.0);
                case field_38431 -> method_33641(outX, aboveGround, outZ, aboveGround) * 0.8;
                case field_38432 -> method_33641(outX, Math.max(0, Math.max(groundY - y, y - box.method_35419())), outZ, aboveGround) * 0.8;
            };
        }
        this.field_28744.back(Integer.MAX_VALUE);
        while (this.field_28745.hasNext()) {
            class_3780 junction = this.field_28745.next();
            int aboveGround = y - junction.method_16611();
            density += method_33641(x - junction.method_16610(), aboveGround, z - junction.method_16609(), aboveGround) * 0.4;
        }
        this.field_28745.back(Integer.MAX_VALUE);
        return density;
    }

    /** A structure piece: its box, how it adjusts the terrain, and its ground level above the box's bottom. */
    public record class_7301(net.minecraft.class_3341 comp_682, net.minecraft.class_5847 comp_683, int comp_684) {
    }
}
