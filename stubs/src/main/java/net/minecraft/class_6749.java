// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_6749 (BlendingData): only what the mod uses.
package net.minecraft;

import java.util.List;

public class class_6749 {
    static {
        field_35518 = 0;
    }
    private static int field_35518;
    private double[] field_35692;
    private List<List<class_6880<class_1959>>> field_36345;
    private double[][] field_35693;
    private int method_39576() { throw new UnsupportedOperationException(); }
    private int method_39581() { throw new UnsupportedOperationException(); }
    private class_5539 field_35515;
    private static int method_39343(int i) { throw new UnsupportedOperationException(); }
    private static int method_39352(int i) { throw new UnsupportedOperationException(); }
    public void method_39351(int chunkX, int chunkZ, class_6749.class_6751 consumer) { throw new UnsupportedOperationException(); }
    public void method_39346(int chunkX, int chunkZ, int minBlockY, int maxBlockY, class_6749.class_6750 consumer) { throw new UnsupportedOperationException(); }
    public void method_40028(int chunkX, int chunkZ, int sectionY, class_6749.class_6853 consumer) { throw new UnsupportedOperationException(); }

    public interface class_6750 {
        void consume(int arg0, int arg1, int arg2, double arg3);
    }
    public interface class_6751 {
        void consume(int arg0, int arg1, double arg2);
    }
    public interface class_6853 {
        void consume(int arg0, int arg1, net.minecraft.class_6880 arg2);
    }
}
