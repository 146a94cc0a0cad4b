// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_2338 (BlockPos): only what the mod uses.
package net.minecraft;

public class class_2338 extends class_2382 {
    public static net.minecraft.class_2338 field_10980;
    public static int method_10061(long arg0) { throw new UnsupportedOperationException(); }
    public net.minecraft.class_2338 method_10062() { throw new UnsupportedOperationException(); }
    public long method_10063() { throw new UnsupportedOperationException(); }
    public static long method_10064(int arg0, int arg1, int arg2) { throw new UnsupportedOperationException(); }
    public static int method_10071(long arg0) { throw new UnsupportedOperationException(); }
    public class_2338 method_10081(class_2382 offset) { throw new UnsupportedOperationException(); }
    public static int method_10083(long arg0) { throw new UnsupportedOperationException(); }
    public static net.minecraft.class_2338 method_10092(long arg0) { throw new UnsupportedOperationException(); }
    public class_2338 method_10093(class_2350 direction) { throw new UnsupportedOperationException(); }
    public int method_10260() { throw new UnsupportedOperationException(); }
    public int method_10263() { throw new UnsupportedOperationException(); }
    public int method_10264() { throw new UnsupportedOperationException(); }
    public static class class_2339 extends class_2338 {
        public class_2339() {}
        public class_2339(int x, int y, int z) {}
        public net.minecraft.class_2338.class_2339 method_10103(int arg0, int arg1, int arg2) { throw new UnsupportedOperationException(); }
        public net.minecraft.class_2338.class_2339 method_16363(long arg0) { throw new UnsupportedOperationException(); }
        public net.minecraft.class_2338.class_2339 method_25505(net.minecraft.class_2382 arg0, net.minecraft.class_2350 arg1) { throw new UnsupportedOperationException(); }
        public class_2339 method_33098(int y) { throw new UnsupportedOperationException(); }
    }
}
