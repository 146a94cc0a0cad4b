// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_4661 (LeavesVineTreeDecorator): only what the mod uses.
package net.minecraft;

public class class_4661 extends class_4662 {
    private final float field_38790;

    public class_4661(float probability) {
        this.field_38790 = probability;
    }

    public void method_23469(class_4662.class_7402 context) { throw new UnsupportedOperationException(); }
}
