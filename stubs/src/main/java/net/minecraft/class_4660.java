// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_4660 (CocoaBeansTreeDecorator): only what the mod uses.
package net.minecraft;

public class class_4660 extends class_4662 {
    private final float field_21318;

    public class_4660(float probability) {
        this.field_21318 = probability;
    }

    public void method_23469(class_4662.class_7402 context) { throw new UnsupportedOperationException(); }
}
