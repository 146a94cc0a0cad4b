// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_3746 (TestableWorld): only what the mod uses.
package net.minecraft;

public interface class_3746 {
    boolean method_16358(class_2338 pos, java.util.function.Predicate<class_2680> state);

    default <T extends class_2586> java.util.Optional<T> method_35230(class_2338 pos, class_2591<T> type) { throw new UnsupportedOperationException(); }
}
