// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_2791 (Chunk): only what the mod uses.
package net.minecraft;

import java.util.EnumSet;
import java.util.Map;

public abstract class class_2791 implements class_5539 {
    protected Map<class_2902.class_2903, class_2902> field_34541;

    public class_2680 method_12010(class_2338 pos, class_2680 state, boolean moved) { throw new UnsupportedOperationException(); }

    public net.minecraft.class_2826[] method_12006() { throw new UnsupportedOperationException(); }
    public void method_12007(net.minecraft.class_2586 arg0) { throw new UnsupportedOperationException(); }
    public net.minecraft.class_2806 method_12009() { throw new UnsupportedOperationException(); }
    public int method_12031() { throw new UnsupportedOperationException(); }
    public net.minecraft.class_2902 method_12032(net.minecraft.class_2902.class_2903 arg0) { throw new UnsupportedOperationException(); }
    public void method_12039(net.minecraft.class_2338 arg0) { throw new UnsupportedOperationException(); }
    public void method_12041(net.minecraft.class_2338 arg0) { throw new UnsupportedOperationException(); }
    public void method_12042(net.minecraft.class_2487 arg0) { throw new UnsupportedOperationException(); }
    public it.unimi.dsi.fastutil.longs.LongSet method_12180(net.minecraft.class_3195 arg0) { throw new UnsupportedOperationException(); }
    public net.minecraft.class_6880 method_16359(int arg0, int arg1, int arg2) { throw new UnsupportedOperationException(); }
    public int method_31602(int arg0) { throw new UnsupportedOperationException(); }
    public int method_31604(int arg0) { throw new UnsupportedOperationException(); }
    public int method_31607() { throw new UnsupportedOperationException(); }
    public net.minecraft.class_2826 method_38259(int arg0) { throw new UnsupportedOperationException(); }

    // J12: the chunk's position and blending data
    public class_1923 field_34538;
    public class_6749 field_35468;

    public class_1923 method_12004() { return this.field_34538; }

    public class_6749 method_39299() { return this.field_35468; }

    public void method_39294(class_6749 blendingData) { this.field_35468 = blendingData; }
}
