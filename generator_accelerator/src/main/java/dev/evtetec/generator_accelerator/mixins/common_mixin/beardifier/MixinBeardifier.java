/*
 * Replaces the density lookup of class_5817. On the first call it copies its two shared iterators
 * into arrays, and later calls loop over those arrays. For a sample point from the context it adds
 * one term per piece, chosen by the piece's comp_683 kind, from the distance outside the piece's
 * box and the height above its shifted bottom. It also adds a term per junction, scaled by 0.4.
 * Bury-kind pieces use the local linear falloff in bts$getBuryContribution instead of
 * method_33641.
 */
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

@Mixin(value = class_5817.class, priority = 900)
public abstract class MixinBeardifier implements class_6916.class_7050 {

    @Shadow @Final private ObjectListIterator<class_5817.class_7301> field_28744;
    @Shadow @Final private ObjectListIterator<class_3780> field_28745;

    @Shadow private static double method_33641(int i, int j, int k, int l) { throw new RuntimeException(); }

    private static final double BURY_RADIUS_SQ = 6.0 * 6.0;        // max distance squared
    private static final double INV_RADIUS     = 1.0 / 6.0;        // multiplication for division


    /**
     * Null until the first method_40464 call, then holds the pieces of field_28744 in iteration
     * order; the junction array below works the same way for field_28745.
     */
    private class_5817.class_7301[] c2me$pieceArray;
    private class_3780[] c2me$junctionArray;

    @Unique
    private void c2me$initArrays() {
        // Draining the iterator moves it to the end, so back(Integer.MAX_VALUE) rewinds it to the
        // start and any other reader of the iterator still sees every element.
        c2me$pieceArray = Iterators.toArray(field_28744, class_5817.class_7301.class);
        field_28744.back(Integer.MAX_VALUE);
        c2me$junctionArray = Iterators.toArray(field_28745, class_3780.class);
        field_28745.back(Integer.MAX_VALUE);
    }

    @Overwrite
    public double method_40464(class_6910.class_6912 context) {
        // The arrays are built once, on first use, and are never rebuilt afterwards.
        if (c2me$pieceArray == null || c2me$junctionArray == null) {
            c2me$initArrays();
        }
        var x = context.comp_371();
        var y = context.comp_372();
        var z = context.comp_373();
        double density = 0.0;

        for (class_5817.class_7301 piece : c2me$pieceArray) {
            class_3341 blockBox = piece.comp_682();
            int groundLevelDelta = piece.comp_684();
            // Horizontal distance outside the box, zero when inside; e.g. box X 10..20 and x = 25
            // gives 5.
            int dx = Math.max(0, Math.max(blockBox.method_35415() - x, x - blockBox.method_35418()));
            int dz = Math.max(0, Math.max(blockBox.method_35417() - z, z - blockBox.method_35420()));
            int bottomY = blockBox.method_35416() + groundLevelDelta;
            // dy is signed, so it is negative below the shifted bottom; e.g. bottom 60 and y 57
            // gives -3.
            int dy = y - bottomY;
            density += switch (piece.comp_683()) {
                case field_28923 -> bts$getBuryContribution(dx, dy, dz);
                // The signed dy is passed as both the vertical distance and the last argument.
                case field_38431 -> method_33641(dx, dy, dz, dy) * 0.8;
                // The vertical distance here is zero between bottomY and method_35419 and grows
                // outside that range, while the last argument keeps the signed dy.
                case field_38432 -> method_33641(dx, Math.max(0, Math.max(bottomY - y, y - blockBox.method_35419())), dz, dy) * 0.8;
                case field_28922 -> 0.0;
            };
        }

        for (class_3780 jigsawJunction : c2me$junctionArray) {
            // Junction offsets are signed, unlike the clamped box distances above.
            int dx = x - jigsawJunction.method_16610();
            int dy = y - jigsawJunction.method_16611();
            int dz = z - jigsawJunction.method_16609();
            density += method_33641(dx, dy, dz, dy) * 0.4;
        }

        return density;
    }

    @Unique
    private static double bts$getBuryContribution(double x, double y, double z) {
        // Halving y stretches the falloff vertically: dx 3, dy 4, dz 0 gives yScaled 2 and
        // distanceSq 13, so the result is about 1 - 3.606/6 = 0.399.
        double yScaled = y * 0.5;
        double distanceSq = x * x + yScaled * yScaled + z * z;
        // Points at distance 6 or more add nothing; e.g. dx 6 alone gives 36, which returns 0.
        if (distanceSq >= BURY_RADIUS_SQ) return 0.0;
        double distance = Math.sqrt(distanceSq);
        return 1.0 - distance * INV_RADIUS;
    }
}
