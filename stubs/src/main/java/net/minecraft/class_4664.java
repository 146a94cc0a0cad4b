// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_4664 (TrunkVineTreeDecorator): only what the mod uses.
package net.minecraft;

public class class_4664 extends class_4662 {
    public static final class_4664 field_24965 = new class_4664();

    private class_4664() {
    }

    public void method_23469(class_4662.class_7402 context) { throw new UnsupportedOperationException(); }
}
