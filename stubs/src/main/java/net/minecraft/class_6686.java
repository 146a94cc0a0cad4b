// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_6686 (MaterialRules): only what the mod uses.
package net.minecraft;

public class class_6686 {
    public static class class_6694 {
        public class_6694(class_6724 system, class_7138 randomState, class_2791 chunk, class_6568 noiseChunk, java.util.function.Function<class_2338, class_6880<class_1959>> biomeGetter, class_2378<class_1959> biomes, class_5873 context) {}
        public void method_39072(int arg0, int arg1) { throw new UnsupportedOperationException(); }
        public void method_39073(int arg0, int arg1, int arg2, int arg3, int arg4, int arg5) { throw new UnsupportedOperationException(); }
    }
    public interface class_6708 extends java.util.function.Function<class_6686.class_6694, class_6686.class_6715> {
        default java.lang.Object apply(java.lang.Object arg0, java.lang.Object arg1) { throw new UnsupportedOperationException(); }
    }
    public interface class_6715 {
        default net.minecraft.class_2680 tryApply(int arg0, int arg1, int arg2) { throw new UnsupportedOperationException(); }
    }
}
