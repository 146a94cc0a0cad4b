// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_3513 (Int2ObjectBiMap): only what the mod uses.
package net.minecraft;

public class class_3513<K> implements class_2359<K> {
    private K[] field_15647;

    private void method_15224(int newSize) {
        this.field_15647 = java.util.Arrays.copyOf(this.field_15647, newSize);
    }

    public java.util.Iterator<K> iterator() { throw new UnsupportedOperationException(); }
}
