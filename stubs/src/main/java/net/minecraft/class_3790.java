// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_3790 (PoolStructurePiece): a piece placed from a
// pool element at a position and rotation.
package net.minecraft;

public class class_3790 extends class_3443 {
    protected final class_3784 field_16693;
    protected class_2338 field_16695;
    private final class_2470 field_16694;

    public class_3790(class_3485 manager, class_3784 poolElement, class_2338 pos, int groundLevelDelta, class_2470 rotation, class_3341 boundingBox) {
        super(boundingBox);
        this.field_16693 = poolElement;
        this.field_16695 = pos;
        this.field_16694 = rotation;
    }

    public class_3784 method_16644() {
        return field_16693;
    }

    public class_2338 method_16648() {
        return field_16695;
    }

    public class_2470 method_16888() {
        return field_16694;
    }
}
