// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_4662 (TreeDecorator): only what the mod uses.
package net.minecraft;

public abstract class class_4662 {
    public void method_23469(net.minecraft.class_4662.class_7402 arg0) { throw new UnsupportedOperationException(); }
    public static class class_7402 {
        public net.minecraft.class_3746 method_43316() { throw new UnsupportedOperationException(); }
        public boolean method_43317(net.minecraft.class_2338 arg0) { throw new UnsupportedOperationException(); }
        public void method_43318(net.minecraft.class_2338 arg0, net.minecraft.class_2680 arg1) { throw new UnsupportedOperationException(); }
        public void method_43319(net.minecraft.class_2338 arg0, net.minecraft.class_2746 arg1) { throw new UnsupportedOperationException(); }
        public net.minecraft.class_5819 method_43320() { throw new UnsupportedOperationException(); }
        public it.unimi.dsi.fastutil.objects.ObjectArrayList method_43321() { throw new UnsupportedOperationException(); }
        public it.unimi.dsi.fastutil.objects.ObjectArrayList method_43322() { throw new UnsupportedOperationException(); }
    }
}
