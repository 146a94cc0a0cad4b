// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_2350 (Direction): only what the mod uses.
package net.minecraft;

import java.util.stream.Stream;

/**
 * Opposites pair up by ordinal XOR 1 from the declared order; the axis comes from whichever offset
 * is nonzero.
 */
public enum class_2350 {
    field_11033(0, -1, 0), field_11036(0, 1, 0), field_11043(0, 0, -1), field_11035(0, 0, 1), field_11039(-1, 0, 0), field_11034(1, 0, 0);

    private final int offsetX;
    private final int offsetY;
    private final int offsetZ;

    class_2350(int offsetX, int offsetY, int offsetZ) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.offsetZ = offsetZ;
    }

    public int method_10148() {
        return offsetX;
    }

    public int method_10164() {
        return offsetY;
    }

    public int method_10165() {
        return offsetZ;
    }

    public class_2350 method_10153() {
        return values()[ordinal() ^ 1];
    }

    public class_2350.class_2351 method_10166() {
        return offsetX != 0 ? class_2351.field_11048 : offsetY != 0 ? class_2351.field_11052 : class_2351.field_11051;
    }

    public enum class_2351 {
        field_11048, field_11052, field_11051
    }

    public enum class_2353 {
        field_11062, field_11064;

        public Stream<class_2350> method_29716() {
            return this == field_11062 ? Stream.of(field_11043, field_11034, field_11035, field_11039) : Stream.of(field_11036, field_11033);
        }
    }
}
