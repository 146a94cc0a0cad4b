// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_1966 (BiomeSource): only what the mod uses.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public abstract class class_1966 implements class_6780 {
    /** Every biome of the quart cells within the box of the given block radius around a block position. */
    public Set<class_6880<class_1959>> method_8763(int x, int y, int z, int radius, class_6544.class_6552 sampler) {
        Set<class_6880<class_1959>> biomes = new HashSet<>();
        for (int qx = class_5742.method_33100(x - radius); qx <= class_5742.method_33100(x + radius); qx++) {
            for (int qy = class_5742.method_33100(y - radius); qy <= class_5742.method_33100(y + radius); qy++) {
                for (int qz = class_5742.method_33100(z - radius); qz <= class_5742.method_33100(z + radius); qz++) {
                    biomes.add(this.method_38109(qx, qy, qz, sampler));
                }
            }
        }
        return biomes;
    }

    public java.util.Set method_28443() { throw new UnsupportedOperationException(); }
    public abstract class_6880<class_1959> method_38109(int arg0, int arg1, int arg2, net.minecraft.class_6544.class_6552 arg3);
}
