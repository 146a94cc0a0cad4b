// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_156 (Util): only what the mod uses.
package net.minecraft;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

public class class_156 {
    /** Fisher–Yates: for i from size down to 2, swaps element i-1 with element random.nextInt(i). */
    public static <T> void method_43028(ObjectArrayList<T> list, class_5819 random) {
        for (int i = list.size(); i > 1; i--) {
            int j = random.method_43048(i);
            list.set(j, list.set(i - 1, list.get(j)));
        }
    }
}
