package dev.evtetec.generator_accelerator.api.patches;

import it.unimi.dsi.fastutil.longs.LongArrayList;

import java.util.Iterator;

import net.minecraft.class_2338;
import net.minecraft.class_5444;
import net.minecraft.class_5819;
import net.minecraft.class_6797;

/**
 * The fast placement path: a modifier turns one packed position into the packed positions it
 * places at, appended to output.
 */
public interface GA$PlacementModifierExtension {

    /**
     * By default the modifier's own positions, for modifiers that have no fast version.
     */
    default void generatePositionsFast(class_5444 context, class_5819 random, long packedPos, LongArrayList output) {
        Iterator<class_2338> positions = ((class_6797) this).method_14452(context, random, class_2338.method_10092(packedPos)).iterator();
        while (positions.hasNext()) {
            output.add(positions.next().method_10063());
        }
    }

    static GA$PlacementModifierExtension get(class_6797 modifier) {
        return (GA$PlacementModifierExtension) modifier;
    }
}
