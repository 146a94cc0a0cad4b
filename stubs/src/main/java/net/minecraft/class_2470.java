// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_2470 (BlockRotation): only what the mod uses.
package net.minecraft;

public enum class_2470 {
    field_11467, field_11463, field_11464, field_11465;

    /** Turns a horizontal direction by this many quarter turns clockwise (seen from above). */
    public class_2350 method_10503(class_2350 direction) {
        if (direction.method_10166() == class_2350.class_2351.field_11052) return direction;
        class_2350 turned = direction;
        for (int i = 0; i < ordinal(); i++) {
            turned = switch (turned) {
                case field_11043 -> class_2350.field_11034;
                case field_11034 -> class_2350.field_11035;
                case field_11035 -> class_2350.field_11039;
                default -> class_2350.field_11043;
            };
        }
        return turned;
    }
}
