package dev.evtetec.generator_accelerator.mixins.common_mixin.structures.pools;

import dev.evtetec.generator_accelerator.common.structures.StructurePoolElementCache;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.Collections;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.class_2338;
import net.minecraft.class_2470;
import net.minecraft.class_3485;
import net.minecraft.class_3499;
import net.minecraft.class_3784;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

/**
 * Default per-rotation cache for every pool element. The EnumMap holds at most one list per
 * rotation value.
 */
@Mixin(class_3784.class)
public class MixinStructurePoolElement$cache_jigsawBlocks implements StructurePoolElementCache {

    // Кэш jigsaw-блоков по повороту
    @Unique
    private final Map<class_2470, List<class_3499.class_3501>> bts$jigsawCache = new EnumMap<>(class_2470.class);

    @Override
    public Map<class_2470, List<class_3499.class_3501>> bts$getJigsawCache() {
        return bts$jigsawCache;
    }

    @Override
    public List<class_3499.class_3501> bts$getCachedJigsawBlocks(class_3485 manager, class_2338 pos, class_2470 rotation, class_5819 random) {
        List<class_3499.class_3501> cached = bts$jigsawCache.get(rotation);

        // Filled on first request for a rotation, using the element's own method_16627 at the
        // origin, so the cached positions do not depend on pos.
        if (cached == null) {
            cached = ((class_3784) (Object) this).method_16627(manager, class_2338.field_10980, rotation, random);
            bts$jigsawCache.put(rotation, cached);
        }

        // Copied so the shuffle never reorders the cached list.
        List<class_3499.class_3501> result = new ObjectArrayList<>(cached);

        // The shuffle order is fixed by one value drawn from random. The same random state
        // therefore gives the same order, and random advances by exactly one draw. The stable sort
        // then puts higher selection_priority first again, as the element itself gives them.
        Collections.shuffle(result, new Random(random.method_43055()));
        result.sort(Comparator.comparingInt(info -> info.comp_1343() != null ? -info.comp_1343().method_10550("selection_priority") : 0));

        // Если структура размещена не в 0,0,0, смещаем блоки
        if (!pos.equals(class_2338.field_10980)) {
            // Entries are rebuilt with shifted positions and the same state and tag, in shuffled
            // order.
            List<class_3499.class_3501> offsetResult = new ObjectArrayList<>(result.size());
            for (int i = 0; i < result.size(); i++) {
                class_3499.class_3501 info = result.get(i);
                offsetResult.add(new class_3499.class_3501(
                        info.comp_1341().method_10081(pos),
                        info.comp_1342(),
                        info.comp_1343()
                ));
            }
            return offsetResult;
        }

        return result;
    }
}
