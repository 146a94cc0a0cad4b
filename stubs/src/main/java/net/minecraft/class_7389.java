// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_7389 (AttachedToLeavesTreeDecorator): only what the mod uses.
package net.minecraft;

import it.unimi.dsi.fastutil.longs.LongOpenHashSet;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import it.unimi.dsi.fastutil.objects.ObjectList;
import java.util.List;

public class class_7389 extends class_4662 {
    protected List<class_2350> field_38789;
    protected int field_38785;
    protected int field_38786;
    protected float field_38784;
    protected class_4651 field_38787;
    protected int field_38788;
    public void method_23469(class_4662.class_7402 context) { throw new UnsupportedOperationException(); }

}
