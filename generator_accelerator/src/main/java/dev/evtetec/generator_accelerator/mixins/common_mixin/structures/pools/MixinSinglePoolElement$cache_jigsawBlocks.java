/*
 * Gives class_3781 its own bts$getCachedJigsawBlocks. It uses the per-rotation EnumMap that the
 * class_3784 mixin holds for each element. On the first call for a rotation, the template from
 * method_27233 is scanned with method_15165 at the origin, and the result is stored as an
 * immutable list. Every call copies that list, shuffles the copy with the caller's random through
 * method_43028, sorts it by selection_priority and, unless pos is the origin, moves each entry by
 * pos.
 */
package dev.evtetec.generator_accelerator.mixins.common_mixin.structures.pools;

import dev.evtetec.generator_accelerator.common.structures.StructurePoolElementCache;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import it.unimi.dsi.fastutil.objects.ObjectImmutableList;

import java.util.List;
import java.util.Map;

import net.minecraft.class_156;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2470;
import net.minecraft.class_2487;
import net.minecraft.class_3485;
import net.minecraft.class_3492;
import net.minecraft.class_3499;
import net.minecraft.class_3781;
import net.minecraft.class_3784;
import net.minecraft.class_3785;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;

/**
 * Caches this element's jigsaw blocks per rotation, at the origin, in the template's order.
 */
@Mixin(class_3781.class)
public abstract class MixinSinglePoolElement$cache_jigsawBlocks extends class_3784 implements StructurePoolElementCache {

    @Shadow
    protected abstract class_3499 method_27233(class_3485 templateManager);

    protected MixinSinglePoolElement$cache_jigsawBlocks(class_3785.class_3786 projection) {
        super(projection);
    }

    /**
     * Orders entries by descending selection_priority, and an entry with no tag counts as 0.
     * Priorities 0, 5, 2 become 5, 2, 0. List.sort is stable, so entries with equal priority keep
     * the shuffled order.
     */
    @Unique
    private static void bts$sortBySelectionPriority(List<class_3499.class_3501> list) {
        list.sort((a, b) -> {
            class_2487 nbtA = a.comp_1343();
            int priorityA = nbtA != null ? nbtA.method_10550("selection_priority") : 0;

            class_2487 nbtB = b.comp_1343();
            int priorityB = nbtB != null ? nbtB.method_10550("selection_priority") : 0;

            return Integer.compare(priorityB, priorityA);
        });
    }

    @Override
    public List<class_3499.class_3501> bts$getCachedJigsawBlocks(class_3485 manager, class_2338 pos, class_2470 rotation, class_5819 random) {
        Map<class_2470, List<class_3499.class_3501>> bts$jigsawCache = bts$getJigsawCache();
        List<class_3499.class_3501> cached = bts$jigsawCache.get(rotation);

        if (cached == null) {
            // A cache miss: only now is the template fetched.
            class_3499 template = this.method_27233(manager);

            ObjectArrayList<class_3499.class_3501> blocks =
                    template.method_15165(class_2338.field_10980, new class_3492().method_15123(rotation), class_2246.field_16540, true);
            // The immutable wrapper keeps the shuffle below from ever reordering the cached list.
            cached = new ObjectImmutableList<>(blocks);
            bts$jigsawCache.put(rotation, cached);
        }

        // The copy is shuffled first and sorted second, so the randomness only decides the order
        // within each priority.
        ObjectArrayList<class_3499.class_3501> result = new ObjectArrayList<>(cached);
        class_156.method_43028(result, random);
        bts$sortBySelectionPriority(result);


        if (pos.equals(class_2338.field_10980)) {
            return result;
        } else {
            // Each position is offset with method_10081(pos). A cached (1,0,2) with pos (10,64,10)
            // becomes (11,64,12).
            ObjectArrayList<class_3499.class_3501> offsetResult = new ObjectArrayList<>(result.size());
            for (class_3499.class_3501 info : result) {
                offsetResult.add(new class_3499.class_3501(
                        info.comp_1341().method_10081(pos),
                        info.comp_1342(),
                        info.comp_1343()
                ));
            }
            return offsetResult;
        }
    }
}
