// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_6502 (EmptyPaletteStorage): a storage of size
// entries that are all 0; the plain bodies check the index and the value.
package net.minecraft;

public class class_6502 implements class_6490 {
    private final int size;

    public class_6502(int size) {
        this.size = size;
    }

    public int method_15214(int index, int value) {
        this.method_15210(index, value);
        return 0;
    }

    public void method_15210(int index, int value) {
        if (index < 0 || index >= size || value != 0) throw new IllegalArgumentException(index + ": " + value);
    }

    public int method_15211(int index) {
        if (index < 0 || index >= size) throw new IndexOutOfBoundsException(index);
        return 0;
    }

    public int method_15215() {
        return size;
    }

    public class_6502 method_39939() {
        return this;
    }
}
