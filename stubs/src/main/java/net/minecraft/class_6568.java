// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_6568 (ChunkNoiseSampler): only what the mod uses.
package net.minecraft;

public class class_6568 implements class_6910.class_6911, class_6910.class_6912 {
    public class_6568(int arg0, net.minecraft.class_7138 arg1, int arg2, int arg3, net.minecraft.class_5309 arg4, net.minecraft.class_6916.class_7050 arg5, net.minecraft.class_5284 arg6, net.minecraft.class_6350.class_6565 arg7, net.minecraft.class_6748 arg8) {}
    public int comp_371() { throw new UnsupportedOperationException(); }
    public int comp_373() { throw new UnsupportedOperationException(); }
    public int field_36572;
    public void method_38336() { throw new UnsupportedOperationException(); }
    public void method_38337(int arg0, double arg1) { throw new UnsupportedOperationException(); }
    public void method_38339(int arg0) { throw new UnsupportedOperationException(); }
    public void method_38349(int arg0, double arg1) { throw new UnsupportedOperationException(); }
    public void method_38355(int arg0, double arg1) { throw new UnsupportedOperationException(); }
    public void method_38362(int arg0, int arg1) { throw new UnsupportedOperationException(); }
    public net.minecraft.class_2680 method_40536() { throw new UnsupportedOperationException(); }
    public void method_40537() { throw new UnsupportedOperationException(); }
}
