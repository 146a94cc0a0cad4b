// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_1923 (ChunkPos): only what the mod uses.
package net.minecraft;

public class class_1923 {
    public final int field_9181;
    public final int field_9180;

    public class_1923(int arg0, int arg1) {
        this.field_9181 = arg0;
        this.field_9180 = arg1;
    }
    public int method_8326() { throw new UnsupportedOperationException(); }
    public int method_8328() { throw new UnsupportedOperationException(); }
    public static long method_8331(int arg0, int arg1) { throw new UnsupportedOperationException(); }
}
