// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_2806 (ChunkStatus): only what the mod uses.
package net.minecraft;

public class class_2806 {
    public static final class_2806 field_16422 = new class_2806(class_2808.field_12808);

    private final class_2808 chunkType;

    public class_2806(class_2808 chunkType) {
        this.chunkType = chunkType;
    }

    public class_2806.class_2808 method_12164() {
        return chunkType;
    }

    public enum class_2808 {
        field_12808, field_12807
    }
}
