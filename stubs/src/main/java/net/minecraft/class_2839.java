// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_2839 (ProtoChunk): a chunk still being generated,
// with a carving mask per carver step.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public class class_2839 extends class_2791 {
    private final Map<class_2893.class_2894, class_6643> field_12926 = new EnumMap<>(class_2893.class_2894.class);

    public class_2839(class_1923 pos, int bottomY, int height) {
        super(pos, bottomY, height);
    }

    public class_6643 method_28510(class_2893.class_2894 step) {
        return field_12926.computeIfAbsent(step, s -> new class_6643(this.method_31605(), this.method_31607()));
    }
}
