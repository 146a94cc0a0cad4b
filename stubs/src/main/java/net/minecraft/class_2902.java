// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_2902 (Heightmap): only what the mod uses.
package net.minecraft;

import java.util.Set;
import java.util.function.Predicate;

public class class_2902 {
    private class_2791 field_13191;
    private Predicate<class_2680> field_13193;
    protected int method_12601(int index) { throw new UnsupportedOperationException(); }
    private class_6490 field_13192;
    private static int method_12595(int pX, int pZ) { throw new UnsupportedOperationException(); }

    public boolean method_12597(int arg0, int arg1, int arg2, net.minecraft.class_2680 arg3) { throw new UnsupportedOperationException(); }
    public void method_12602(int arg0, int arg1, int arg2) { throw new UnsupportedOperationException(); }
    public static void method_16684(net.minecraft.class_2791 arg0, java.util.Set arg1) { throw new UnsupportedOperationException(); }
    public enum class_2903 {
        field_13194, field_13202, field_13195, field_13200, field_13197, field_13203;
        /** The stand-in's blocks have no material or fluid: every type counts the blocks that are not air. */
        public java.util.function.Predicate method_16402() { return (Predicate<class_2680>) state -> !state.method_26215(); }
    }
}
