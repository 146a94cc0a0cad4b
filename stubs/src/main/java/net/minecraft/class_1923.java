// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_1923 (ChunkPos): only what the mod uses.
package net.minecraft;

public class class_1923 {
    public final int field_9181;
    public final int field_9180;

    public class_1923(int x, int z) {
        this.field_9181 = x;
        this.field_9180 = z;
    }

    public int method_8326() {
        return field_9181 << 4;
    }

    public int method_8328() {
        return field_9180 << 4;
    }

    public static long method_8331(int x, int z) {
        return (long) x & 0xFFFFFFFFL | ((long) z & 0xFFFFFFFFL) << 32;
    }

    public long method_8324() {
        return method_8331(field_9181, field_9180);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_1923 p && p.field_9181 == field_9181 && p.field_9180 == field_9180;
    }

    /**
     * Hashes the packed long, unlike Minecraft, whose ChunkPos mixes x and z itself.
     */
    @Override
    public int hashCode() {
        return Long.hashCode(method_8324());
    }
}
