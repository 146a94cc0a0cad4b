// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_5868 (HeightContext): only what the mod uses.
package net.minecraft;

public class class_5868 {
    private final int field_34030;
    private final int field_34031;

    /** The stand-in generator sets no height limits of its own, so the world's limits apply. */
    public class_5868(class_2794 generator, class_5539 world) {
        this.field_34030 = world.method_31607();
        this.field_34031 = world.method_31605();
    }

    public int method_30462() {
        return field_34030;
    }

    public int method_30458() {
        return field_34031;
    }
}
