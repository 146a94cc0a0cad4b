// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_4662 (TreeDecorator): only what the mod uses.
package net.minecraft;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.Comparator;
import java.util.Set;
import java.util.function.BiConsumer;

public abstract class class_4662 {
    public abstract void method_23469(class_4662.class_7402 context);

    /** What a decorator sees of a grown tree: the level, a block setter, the random and the tree's positions. */
    public static class class_7402 {
        private final class_3746 field_38872;
        private final BiConsumer<class_2338, class_2680> field_38873;
        private final class_5819 field_38874;
        private final ObjectArrayList<class_2338> field_38875;
        private final ObjectArrayList<class_2338> field_38876;

        public class_7402(class_3746 world, BiConsumer<class_2338, class_2680> replacer, class_5819 random,
                          Set<class_2338> logs, Set<class_2338> leaves, Set<class_2338> roots) {
            this.field_38872 = world;
            this.field_38873 = replacer;
            this.field_38874 = random;
            this.field_38875 = bottomUp(logs);
            this.field_38876 = bottomUp(leaves);
        }

        // Positions are listed from the lowest up, so index 0 is the lowest log or leaf.
        private static ObjectArrayList<class_2338> bottomUp(Set<class_2338> positions) {
            ObjectArrayList<class_2338> list = new ObjectArrayList<>(positions);
            list.sort(Comparator.comparingInt(class_2338::method_10264));
            return list;
        }

        public class_3746 method_43316() {
            return field_38872;
        }

        public boolean method_43317(class_2338 pos) {
            return field_38872.method_16358(pos, class_2680::method_26215);
        }

        public void method_43318(class_2338 pos, class_2680 state) {
            field_38873.accept(pos, state);
        }

        public void method_43319(class_2338 pos, class_2746 faceProperty) {
            method_43318(pos, (class_2680) class_2246.field_10597.method_9564().method_11657(faceProperty, true));
        }

        public class_5819 method_43320() {
            return field_38874;
        }

        public it.unimi.dsi.fastutil.objects.ObjectArrayList method_43321() {
            return field_38875;
        }

        public it.unimi.dsi.fastutil.objects.ObjectArrayList method_43322() {
            return field_38876;
        }
    }
}
