// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_6885 (RegistryEntryList): only what the mod uses.
package net.minecraft;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;

public interface class_6885<T> extends Iterable<class_6880<T>> {
    default Stream<class_6880<T>> method_40239() { throw new UnsupportedOperationException(); }
    default boolean method_40241(class_6880<T> entry) { throw new UnsupportedOperationException(); }

    /** A holder set whose holders are kept in a list. */
    abstract class class_6887<T> implements class_6885<T> {
        protected abstract List<class_6880<T>> method_40249();

        @Override
        public Stream<class_6880<T>> method_40239() {
            return method_40249().stream();
        }

        @Override
        public Iterator<class_6880<T>> iterator() {
            return method_40249().iterator();
        }
    }

    /** The holders given directly as a list; membership asks a set built from the list when first needed. */
    class class_6886<T> extends class_6887<T> {
        private final List<class_6880<T>> field_36457;
        private Set<class_6880<T>> field_36458;

        public class_6886(List<class_6880<T>> entries) {
            this.field_36457 = entries;
        }

        @Override
        protected List<class_6880<T>> method_40249() {
            return field_36457;
        }

        @Override
        public boolean method_40241(class_6880<T> entry) {
            if (field_36458 == null) field_36458 = Set.copyOf(field_36457);
            return field_36458.contains(entry);
        }
    }
}
