// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_6880 (RegistryEntry): only what the mod uses.
package net.minecraft;

public interface class_6880<T> {
    T comp_349();
    default boolean method_40227() { throw new UnsupportedOperationException(); }

    /** Reference: a registry entry with a key, whose value may be bound later. */
    class class_6883<T> implements class_6880<T> {
        private final class_5321 field_36452;
        private T field_36453;

        public class_6883(class_5321 registryKey, T value) {
            this.field_36452 = registryKey;
            this.field_36453 = value;
        }

        @Override
        public T comp_349() {
            if (this.field_36453 == null) throw new IllegalStateException("Trying to access unbound value");
            return this.field_36453;
        }

        @Override
        public boolean method_40227() {
            return this.field_36452 != null && this.field_36453 != null;
        }

        public void method_45918(T value) {
            this.field_36453 = value;
        }
    }
}
