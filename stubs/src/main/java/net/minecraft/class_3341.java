// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_3341 (BlockBox): only what the mod uses.
package net.minecraft;

public class class_3341 {
    private final int field_14380;
    private final int field_14379;
    private final int field_14378;
    private final int field_14377;
    private final int field_14376;
    private final int field_14381;

    /**
     * Corners are kept as given; the game puts inverted bounds in order.
     */
    public class_3341(int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {
        this.field_14380 = minX;
        this.field_14379 = minY;
        this.field_14378 = minZ;
        this.field_14377 = maxX;
        this.field_14376 = maxY;
        this.field_14381 = maxZ;
    }

    /** Both corners are inside. */
    public boolean method_14662(class_2382 pos) {
        return pos.method_10263() >= field_14380 && pos.method_10263() <= field_14377
                && pos.method_10264() >= field_14379 && pos.method_10264() <= field_14376
                && pos.method_10260() >= field_14378 && pos.method_10260() <= field_14381;
    }

    public int method_35415() { return field_14380; }
    public int method_35416() { return field_14379; }
    public int method_35417() { return field_14378; }
    public int method_35418() { return field_14377; }
    public int method_35419() { return field_14376; }
    public int method_35420() { return field_14381; }
}
