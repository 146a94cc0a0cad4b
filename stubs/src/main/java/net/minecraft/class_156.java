// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_156 (Util): only what the mod uses.
package net.minecraft;

public class class_156 {
    public static void method_43028(it.unimi.dsi.fastutil.objects.ObjectArrayList arg0, net.minecraft.class_5819 arg1) {
        // Fisher-Yates, drawing from the game's random.
        for (int i = arg0.size(); i > 1; i--) {
            arg0.set(i - 1, arg0.set(arg1.method_43048(i), arg0.get(i - 1)));
        }
    }
}
