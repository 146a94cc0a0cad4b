// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_6885 (RegistryEntryList): only what the mod uses.
package net.minecraft;

import it.unimi.dsi.fastutil.objects.ObjectOpenHashSet;
import java.util.List;
import java.util.Set;

public interface class_6885<T> extends Iterable<class_6880<T>> {
    default java.util.stream.Stream method_40239() { throw new UnsupportedOperationException(); }
    default boolean method_40241(net.minecraft.class_6880 arg0) { throw new UnsupportedOperationException(); }
    public static class class_6886<T> {
    private Set<class_6880<T>> field_36458;

    public class_6886(List<class_6880<T>> entries) {}

    }
}
