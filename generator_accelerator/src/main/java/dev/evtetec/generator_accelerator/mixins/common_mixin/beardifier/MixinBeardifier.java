package dev.evtetec.generator_accelerator.mixins.common_mixin.beardifier;

import com.google.common.collect.Iterators;

import it.unimi.dsi.fastutil.objects.ObjectListIterator;

import net.minecraft.class_3341;
import net.minecraft.class_3780;
import net.minecraft.class_5817;
import net.minecraft.class_6910;
import net.minecraft.class_6916;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;

/**
 * Lower than the Mixin default priority of 1000, so this class is applied before default-priority
 * mixins on the same target.
 */
@Mixin(value = class_5817.class, priority = 900)
public abstract class MixinBeardifier implements class_6916.class_7050 {

    @Shadow @Final private ObjectListIterator<class_5817.class_7301> field_28744;
    @Shadow @Final private ObjectListIterator<class_3780> field_28745;

    @Shadow private static double method_33641(int i, int j, int k, int l) { throw new RuntimeException(); }

    private static final double BURY_RADIUS_SQ = 6.0 * 6.0;        // max distance squared
    private static final double INV_RADIUS     = 1.0 / 6.0;        // multiplication for division


    private class_5817.class_7301[] c2me$pieceArray;
    private class_3780[] c2me$junctionArray;

    /**
     * Copies both iterators into arrays, then rewinds each with back(Integer.MAX_VALUE), which
     * stops at the first element, so other readers still start from the beginning.
     */
    @Unique
    private void c2me$initArrays() {
        c2me$pieceArray = Iterators.toArray(field_28744, class_5817.class_7301.class);
        field_28744.back(Integer.MAX_VALUE);
        c2me$junctionArray = Iterators.toArray(field_28745, class_3780.class);
        field_28745.back(Integer.MAX_VALUE);
    }

    @Overwrite
    public double method_40464(class_6910.class_6912 context) {
        // Arrays are built on the first call and reused afterwards.
        if (c2me$pieceArray == null || c2me$junctionArray == null) {
            c2me$initArrays();
        }
        var i = context.comp_371();
        var j = context.comp_372();
        var k = context.comp_373();
        double d = 0.0;

        for (class_5817.class_7301 piece : c2me$pieceArray) {
            class_3341 blockBox = piece.comp_682();
            int l = piece.comp_684();
            // Horizontal distance outside the box, zero when inside; e.g. box X 10..20 and i = 25
            // gives 5.
            int m = Math.max(0, Math.max(blockBox.method_35415() - i, i - blockBox.method_35418()));
            int n = Math.max(0, Math.max(blockBox.method_35417() - k, k - blockBox.method_35420()));
            int o = blockBox.method_35416() + l;
            int p = j - o;
            d += switch (piece.comp_683()) {
                case field_28923 -> bts$getBuryContribution(m, p, n);
                case field_38431 -> method_33641(m, p, n, p) * 0.8;
                case field_38432 -> method_33641(m, Math.max(0, Math.max(o - j, j - blockBox.method_35419())), n, p) * 0.8;
                case field_28922 -> 0.0;
            };
        }

        for (class_3780 jigsawJunction : c2me$junctionArray) {
            int r = i - jigsawJunction.method_16610();
            int l = j - jigsawJunction.method_16611();
            int m = k - jigsawJunction.method_16609();
            d += method_33641(r, l, m, l) * 0.4;
        }

        return d;
    }

    @Unique
    private static double bts$getBuryContribution(double x, double y, double z) {
        double yScaled = y * 0.5;
        double d2 = x * x + yScaled * yScaled + z * z;
        // At radius 6 or beyond it contributes nothing, and the square root is skipped.
        if (d2 >= BURY_RADIUS_SQ) return 0.0;
        double d = Math.sqrt(d2);
        return 1.0 - d * INV_RADIUS;
    }
}
