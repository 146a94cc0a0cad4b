package dev.evtetec.generator_accelerator.beardifier;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import it.unimi.dsi.fastutil.objects.ObjectListIterator;

import net.minecraft.class_3341;
import net.minecraft.class_3780;
import net.minecraft.class_5817;
import net.minecraft.class_5847;
import net.minecraft.class_6910;

import org.junit.jupiter.api.Test;

/** The beardifier's density around structure pieces and jigsaw junctions. */
class BeardifierTest {

    /** The box from (0, 10, 0) to (4, 20, 4). */
    private static final class_3341 BOX = new class_3341(0, 10, 0, 4, 20, 4);

    private static class_6910.class_6912 at(int x, int y, int z) {
        return new class_6910.class_6912() {
            @Override public int comp_371() { return x; }
            @Override public int comp_372() { return y; }
            @Override public int comp_373() { return z; }
        };
    }

    private static class_5817 sampler(ObjectListIterator<class_5817.class_7301> pieces, class_3780... junctions) {
        return new class_5817(pieces, ObjectArrayList.wrap(junctions).listIterator());
    }

    private static ObjectListIterator<class_5817.class_7301> pieces(class_5847... adjustments) {
        ObjectArrayList<class_5817.class_7301> pieces = new ObjectArrayList<>();
        for (class_5847 adjustment : adjustments) pieces.add(new class_5817.class_7301(BOX, adjustment, 0));
        return pieces.listIterator();
    }

    @Test
    void densitySumsPiecesByAdjustmentAndJunctions() {
        // Bury, beard thin and none on one box; a junction far from it.
        class_5817 beardifier = sampler(pieces(class_5847.field_28923, class_5847.field_38431, class_5847.field_28922),
                new class_3780(60, 10, 60));
        // At the box's ground: bury counts fully, beard thin 0.8 of the full kernel, none nothing.
        assertEquals(1.8, beardifier.method_40464(at(2, 10, 2)), 1e-9);
        assertEquals(0.4, beardifier.method_40464(at(60, 10, 60)), 1e-9);
        assertEquals(0.0, beardifier.method_40464(at(30, 100, -40)));
        // Bury counts half the height above the ground: 8 above is 4 of its radius 6.
        assertEquals(1.0 / 3, sampler(pieces(class_5847.field_28923)).method_40464(at(2, 18, 2)), 1e-9);

        // Beard box counts no vertical distance within the box's height; beard thin does.
        double boxInside = sampler(pieces(class_5847.field_38432)).method_40464(at(2, 15, 2));
        double thinInside = sampler(pieces(class_5847.field_38431)).method_40464(at(2, 15, 2));
        assertEquals(0.8, boxInside, 1e-9);
        assertTrue(thinInside < boxInside);
        assertTrue(sampler(pieces(class_5847.field_38432)).method_40464(at(2, 25, 2)) < boxInside);
    }

    @Test
    void arraysAreReusedAndIteratorsRewound() {
        ObjectListIterator<class_5817.class_7301> pieces = pieces(class_5847.field_28923, class_5847.field_38431);
        class_5817 beardifier = sampler(pieces);
        double first = beardifier.method_40464(at(2, 10, 2));
        assertEquals(0, pieces.nextIndex());

        // Moving the iterator on does not change later samples: they read the arrays.
        pieces.next();
        assertEquals(first, beardifier.method_40464(at(2, 10, 2)));
    }
}
