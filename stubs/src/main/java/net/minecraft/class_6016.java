// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_6016 (ConstantIntProvider): only what the mod uses.
package net.minecraft;

public class class_6016 extends class_6017 {
    private final int field_29944;

    private class_6016(int value) {
        this.field_29944 = value;
    }

    public static class_6016 method_34998(int value) {
        return new class_6016(value);
    }

    @Override
    public int method_35008(class_5819 random) {
        return field_29944;
    }
}
