// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_5819 (Random): only what the mod uses.
package net.minecraft;

public interface class_5819 {
    /** A seeded random backed by java.util.Random. */
    static class_5819 method_43049(long seed) {
        java.util.Random random = new java.util.Random(seed);
        return new class_5819() {
            @Override
            public int method_43048(int bound) {
                return random.nextInt(bound);
            }

            @Override
            public void method_43052(long newSeed) {
                random.setSeed(newSeed);
            }

            @Override
            public long method_43055() {
                return random.nextLong();
            }

            @Override
            public float method_43057() {
                return random.nextFloat();
            }
        };
    }

    int method_43048(int bound);

    void method_43052(long seed);

    long method_43055();

    float method_43057();
}
