// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_4661 (LeavesVineTreeDecorator): only what the mod uses.
package net.minecraft;

public class class_4661 extends class_4662 {
    private final float field_38790;

    public class_4661(float probability) {
        this.field_38790 = probability;
    }

    /** Hangs vines from free sides of the leaves (west, east, north, south), each attached to its leaf. */
    public void method_23469(class_4662.class_7402 context) {
        class_5819 random = context.method_43320();
        class_2350[] sides = {class_2350.field_11039, class_2350.field_11034, class_2350.field_11043, class_2350.field_11035};
        class_2746[] faces = {class_2541.field_11702, class_2541.field_11696, class_2541.field_11699, class_2541.field_11706};
        for (Object leaf : context.method_43322()) {
            for (int i = 0; i < 4; i++) {
                class_2338 pos = ((class_2338) leaf).method_10093(sides[i]);
                if (random.method_43057() < field_38790 && context.method_43317(pos)) method_23467(pos, faces[i], context);
            }
        }
    }

    /** The vine at pos and up to 4 more below it, while the space stays free. */
    private static void method_23467(class_2338 pos, class_2746 face, class_4662.class_7402 context) {
        context.method_43319(pos, face);
        for (int i = 0; i < 4; i++) {
            pos = pos.method_10093(class_2350.field_11033);
            if (!context.method_43317(pos)) return;
            context.method_43319(pos, face);
        }
    }
}
