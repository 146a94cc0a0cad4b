// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_4966 (VerticalBlockSample): only what the mod uses.
package net.minecraft;

/** One column of block states, bottom-up from startY. */
public class class_4966 {
    private final int field_28105;
    private final class_2680[] field_23143;

    public class_4966(int startY, class_2680[] states) {
        this.field_28105 = startY;
        this.field_23143 = states;
    }

    /** The state at the position's Y; air outside the column. */
    public class_2680 method_8320(class_2338 pos) {
        int index = pos.method_10264() - field_28105;
        return index >= 0 && index < field_23143.length ? field_23143[index] : class_2246.field_10124.method_9564();
    }
}
