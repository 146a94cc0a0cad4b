// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_2586 (BlockEntity): only what the mod uses.
package net.minecraft;

public class class_2586 {
    private final class_2338 pos;
    private final class_2591<?> field_11864;

    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
        this.pos = pos.method_10062();
        this.field_11864 = type;
    }

    public class_2338 method_11016() {
        return pos;
    }

    public class_2591<?> method_11017() {
        return field_11864;
    }
}
