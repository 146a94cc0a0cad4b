// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_3443 (StructurePiece): only what the mod uses.
// A piece is a box; when it faces a direction, its local coordinates run from the box's corner turned
// that way, and the blocks it places are mirrored/rotated to match.
package net.minecraft;

import java.util.Set;

public class class_3443 {
    protected class_3341 field_15315;
    private class_2350 field_15312;
    private class_2415 field_15310 = class_2415.field_11302;
    private class_2470 field_15313 = class_2470.field_11467;
    private static final Set<class_2248> field_15311 = Set.of(class_2246.field_9983, class_2246.field_10336);

    public class_3443(class_3341 boundingBox) {
        this.field_15315 = boundingBox;
    }

    public void method_14926(class_2350 facing) {
        this.field_15312 = facing;
        this.field_15310 = class_2415.field_11302;
        this.field_15313 = class_2470.field_11467;
        if (facing == class_2350.field_11035) {
            this.field_15310 = class_2415.field_11300;
        } else if (facing == class_2350.field_11039) {
            this.field_15310 = class_2415.field_11300;
            this.field_15313 = class_2470.field_11463;
        } else if (facing == class_2350.field_11034) {
            this.field_15313 = class_2470.field_11463;
        }
    }

    protected boolean method_33780(class_4538 world, int x, int y, int z, class_3341 boundingBox) {
        return true;
    }

    protected int method_14924(int y) {
        return field_15312 == null ? y : y + field_15315.method_35416();
    }

    /**
     * Up and down fall to the default here and give min Z plus x, where the game returns z
     * unchanged.
     */
    protected int method_14941(int x, int z) {
        if (field_15312 == null) return z;
        return switch (field_15312) {
            case field_11043 -> field_15315.method_35420() - z;
            case field_11035 -> field_15315.method_35417() + z;
            default -> field_15315.method_35417() + x;
        };
    }

    /**
     * Up and down fall to the default here, where the game returns x unchanged.
     */
    protected int method_14928(int x, int z) {
        if (field_15312 == null) return x;
        return switch (field_15312) {
            case field_11043, field_11035 -> field_15315.method_35415() + x;
            case field_11039 -> field_15315.method_35418() - z;
            default -> field_15315.method_35415() + z;
        };
    }

    /**
     * Throws here, where the game places the state when the position is inside the box.
     */
    public void method_14917(class_5281 worldGenLevel, class_2680 in_blockState, int x, int y, int z, class_3341 boundingBox) { throw new UnsupportedOperationException(); }

    public class_3341 method_14935() {
        return field_15315;
    }
}
