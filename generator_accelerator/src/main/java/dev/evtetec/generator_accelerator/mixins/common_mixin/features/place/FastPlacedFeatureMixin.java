/*
 * Replaces the placement entry method with a depth-first recursion. Each position streamed by the
 * modifier at one index goes straight into the modifier at the next index. Once the index passes
 * the end of comp_335, the feature from comp_334 is placed at that position. One MutableBoolean is
 * shared by the whole recursion and becomes true if any placement call succeeds.
 */
package dev.evtetec.generator_accelerator.mixins.common_mixin.features.place;

import java.util.List;
import java.util.stream.Stream;

import net.minecraft.class_2338;
import net.minecraft.class_2975;
import net.minecraft.class_3031;
import net.minecraft.class_5444;
import net.minecraft.class_5819;
import net.minecraft.class_6796;
import net.minecraft.class_6797;
import net.minecraft.class_6880;

import org.apache.commons.lang3.mutable.MutableBoolean;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;

@Deprecated
@Mixin(class_6796.class)
public class FastPlacedFeatureMixin {

    /**
     * Modifiers are applied in list order, so the recursion nests one level deeper than the size
     * of this list.
     */
    @Shadow @Final private List<class_6797> comp_335;

    @Shadow @Final private class_6880<class_2975<?, ?>> comp_334;

    @Overwrite
    public final boolean method_39648(class_5444 context, class_5819 random, class_2338 pos) {
        // Every branch shares this flag, so one successful placement anywhere makes the result
        // true. It starts false, so an empty stream at any step yields false.
        MutableBoolean success = new MutableBoolean();
        this.bts$placeRecursively(context, random, pos, 0, success);

        return success.isTrue();
    }

    /** Applies the modifier at {@code modifierIndex} and recurses; places the feature once all modifiers are applied. */
    @Unique
    private void bts$placeRecursively(class_5444 context, class_5819 random, class_2338 pos, int modifierIndex, MutableBoolean success) {
        // With an empty modifier list this is reached at once, and the feature is placed a single
        // time at pos.
        if (modifierIndex >= this.comp_335.size()) {
            class_2975<?, ? extends class_3031<?>> feature = this.comp_334.comp_349();

            if (feature.method_12862(context.method_34383(), context.method_39653(), random, pos)) {
                success.setTrue();
            }
            return;
        }

        class_6797 modifier = this.comp_335.get(modifierIndex);

        Stream<class_2338> stream = modifier.method_14452(context, random, pos);

        stream.forEach(nextPos -> bts$placeRecursively(context, random, nextPos, modifierIndex + 1, success));

    }
}
