// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_1966 (BiomeSource): only what the mod uses.
package net.minecraft;

import java.util.Set;

public abstract class class_1966 implements class_6780 {
    public Set<class_6880<class_1959>> method_8763(int x, int y, int z, int radius, class_6544.class_6552 sampler) { throw new UnsupportedOperationException(); }

    public java.util.Set method_28443() { throw new UnsupportedOperationException(); }
    public abstract class_6880<class_1959> method_38109(int x, int y, int z, class_6544.class_6552 sampler);
}
