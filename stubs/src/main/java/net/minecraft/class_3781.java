// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_3781 (SinglePoolElement): only what the mod uses.
package net.minecraft;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import it.unimi.dsi.fastutil.objects.ObjectImmutableList;
import java.util.List;
import java.util.Map;

public class class_3781 extends class_3784 {
    protected class_3499 method_27233(class_3485 templateManager) { throw new UnsupportedOperationException(); }

}
