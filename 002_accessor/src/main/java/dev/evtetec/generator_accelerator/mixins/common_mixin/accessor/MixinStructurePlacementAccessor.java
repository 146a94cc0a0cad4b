package dev.evtetec.generator_accelerator.mixins.common_mixin.accessor;

import net.minecraft.world.level.levelgen.structure.placement.StructurePlacement;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(value = StructurePlacement.class)
public interface MixinStructurePlacementAccessor {

    /**
     * The string must name an existing StructurePlacement field, or mixin application fails.
     */
    @Accessor("salt")
    int ga$getSalt();

}
