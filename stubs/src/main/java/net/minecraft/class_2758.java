// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_2758 (IntProperty): only what the mod uses.
package net.minecraft;

public class class_2758 extends class_2769<Integer> {
    private final int field_37655;
    private final int field_37656;

    protected class_2758(String name, int min, int max) {
        super(name, Integer.class);
        this.field_37655 = min;
        this.field_37656 = max;
    }

    public static class_2758 method_11867(String name, int min, int max) {
        return new class_2758(name, min, max);
    }
}
