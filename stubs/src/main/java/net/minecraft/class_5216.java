// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_5216 (DoublePerlinNoiseSampler): a plain
// deterministic seeded noise, not Perlin.
package net.minecraft;

public class class_5216 {
    private final double[] phases = new double[3];

    public class_5216(long seed) {
        java.util.Random random = new java.util.Random(seed);
        for (int i = 0; i < phases.length; i++) {
            phases[i] = random.nextDouble() * Math.PI * 2.0;
        }
    }

    public double method_27406(double x, double y, double z) {
        return (Math.sin(x * 0.37 + phases[0]) + Math.sin(y * 0.53 + phases[1]) + Math.sin(z * 0.29 + phases[2] + x * 0.11)) / 3.0;
    }

    public record class_5487(int comp_2427, double... comp_2428) {}
}
