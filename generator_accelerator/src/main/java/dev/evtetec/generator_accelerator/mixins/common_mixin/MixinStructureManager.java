/*
 * Overwrites class_5138.method_38853 to collect its results into a fastutil ObjectArrayList. It
 * reads a LongSet via method_12180 from the chunk at the section's X/Z, fetched from field_24404
 * with status class_2806.field_16422. The shadowed method_41032 then pushes each found entry into
 * the list through a method reference.
 */
package dev.evtetec.generator_accelerator.mixins.common_mixin;

import it.unimi.dsi.fastutil.longs.LongSet;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.class_1936;
import net.minecraft.class_2806;
import net.minecraft.class_3195;
import net.minecraft.class_3449;
import net.minecraft.class_4076;
import net.minecraft.class_5138;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(value = class_5138.class, priority = 999)
public abstract class MixinStructureManager {

    @Shadow
    @Final
    private class_1936 field_24404;
    /**
     * @reason Optimize structure generation by passing ObjectArrayList
     */
    @Overwrite
    public List<class_3449> method_38853(class_4076 sectionPos, class_3195 structure) {
        LongSet longSet =  this.field_24404
                .method_22342(sectionPos.method_18674(), sectionPos.method_18687(), class_2806.field_16422)
                .method_12180(structure);

        // Each call builds a new list, so callers get their own mutable list.
        ObjectArrayList<class_3449> fastList = new ObjectArrayList<>();
        this.method_41032(structure, longSet, fastList::add);
        return fastList;
    }

    @Shadow
    public abstract void method_41032(class_3195 structure, LongSet chunkPositions, Consumer<class_3449> consumer);
}
