package dev.evtetec.generator_accelerator.api.utils;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import net.minecraft.class_5819;

public final class FastMathUtils {

    private FastMathUtils() {}

    /**
     * Shuffles the list in place, in the order the game's own list shuffle gives for the same
     * random, with no extra allocation.
     */
    public static <T> void shuffle(ObjectArrayList<T> list, class_5819 random) {
        Object[] elements = list.elements();
        for (int i = list.size(); i > 1; --i) {
            int j = random.method_43048(i);
            Object last = elements[i - 1];
            elements[i - 1] = elements[j];
            elements[j] = last;
        }
    }
}
