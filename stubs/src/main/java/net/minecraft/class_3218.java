// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_3218 (ServerWorld): a level of one dimension,
// with its dimension type and world seed.
package net.minecraft;

public class class_3218 {
    private final class_5321 field_9247;
    private final class_6880<class_2874> field_36402;
    private final long seed;

    public class_3218(class_5321 dimension, class_6880<class_2874> dimensionType, long seed) {
        this.field_9247 = dimension;
        this.field_36402 = dimensionType;
        this.seed = seed;
    }

    public class_5321 method_27983() {
        return field_9247;
    }

    public class_6880 method_40134() {
        return field_36402;
    }

    public long method_8412() {
        return seed;
    }
}
