// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_5539 (HeightLimitView): only what the mod uses.
package net.minecraft;

public interface class_5539 {
    default int method_31600() { return method_31607() + method_31605(); }
    default int method_31605() { throw new UnsupportedOperationException(); }
    default int method_31607() { throw new UnsupportedOperationException(); }

    static class_5539 method_39034(int bottomY, int height) {
        return new class_5539() {
            @Override
            public int method_31605() { return height; }

            @Override
            public int method_31607() { return bottomY; }
        };
    }
}
