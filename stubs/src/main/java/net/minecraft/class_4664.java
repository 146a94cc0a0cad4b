// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_4664 (TrunkVineTreeDecorator): only what the mod uses.
package net.minecraft;

public class class_4664 extends class_4662 {
    public static final class_4664 field_24965 = new class_4664();

    private class_4664() {
    }

    /** Puts single vines on free sides of the logs (west, east, north, south), each with a 2 in 3 chance. */
    public void method_23469(class_4662.class_7402 context) {
        class_5819 random = context.method_43320();
        class_2350[] sides = {class_2350.field_11039, class_2350.field_11034, class_2350.field_11043, class_2350.field_11035};
        class_2746[] faces = {class_2541.field_11702, class_2541.field_11696, class_2541.field_11699, class_2541.field_11706};
        for (Object log : context.method_43321()) {
            for (int i = 0; i < 4; i++) {
                class_2338 pos = ((class_2338) log).method_10093(sides[i]);
                if (random.method_43048(3) > 0 && context.method_43317(pos)) context.method_43319(pos, faces[i]);
            }
        }
    }
}
