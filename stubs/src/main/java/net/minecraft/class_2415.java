// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_2415 (BlockMirror): only what the mod uses.
package net.minecraft;

public enum class_2415 {
    field_11302, field_11300, field_11301;

    /** Left-right flips the Z axis (north and south swap), front-back flips the X axis. */
    public class_2350 method_10343(class_2350 direction) {
        if (this == field_11300 && direction.method_10166() == class_2350.class_2351.field_11051) return direction.method_10153();
        if (this == field_11301 && direction.method_10166() == class_2350.class_2351.field_11048) return direction.method_10153();
        return direction;
    }
}
