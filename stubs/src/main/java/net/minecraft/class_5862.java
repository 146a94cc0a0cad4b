// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_5862 (ConstantFloatProvider): only what the mod uses.
package net.minecraft;

public class class_5862 extends class_5863 {
    private final float field_29005;

    private class_5862(float value) {
        this.field_29005 = value;
    }

    public static class_5862 method_33908(float value) {
        return new class_5862(value);
    }

    @Override
    public float method_33920(class_5819 random) {
        return field_29005;
    }
}
