// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_3499 (StructureTemplate): only what the mod uses.
package net.minecraft;

public class class_3499 {
    public it.unimi.dsi.fastutil.objects.ObjectArrayList method_15165(net.minecraft.class_2338 arg0, net.minecraft.class_3492 arg1, net.minecraft.class_2248 arg2, boolean arg3) { throw new UnsupportedOperationException(); }
    public record class_3501(net.minecraft.class_2338 comp_1341, net.minecraft.class_2680 comp_1342, net.minecraft.class_2487 comp_1343) {
    }
}
