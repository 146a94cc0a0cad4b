// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_2586 (BlockEntity): only what the mod uses.
package net.minecraft;

public class class_2586 {
    private final class_2338 pos;

    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
        this.pos = pos.method_10062();
    }

    public class_2338 method_11016() {
        return pos;
    }
}
