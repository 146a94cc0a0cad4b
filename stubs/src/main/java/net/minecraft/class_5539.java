// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_5539 (HeightLimitView): only what the mod uses.
package net.minecraft;

public interface class_5539 {
    int method_31605();

    int method_31607();

    default int method_31600() {
        return this.method_31607() + this.method_31605();
    }

    default boolean method_31601(int y) {
        return y < this.method_31607() || y >= this.method_31600();
    }

    default int method_31602(int y) {
        return (y >> 4) - (this.method_31607() >> 4);
    }

    default int method_31604(int index) {
        return index + (this.method_31607() >> 4);
    }

    static class_5539 method_39034(int bottomY, int height) {
        return new class_5539() {
            @Override
            public int method_31605() {
                return height;
            }

            @Override
            public int method_31607() {
                return bottomY;
            }
        };
    }
}
