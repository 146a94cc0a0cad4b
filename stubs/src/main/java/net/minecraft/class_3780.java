// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_3780 (JigsawJunction): only what the mod uses.
package net.minecraft;

/** Where a jigsaw piece meets the piece it was attached to. */
public class class_3780 {
    private final int field_16670;
    private final int field_16669;
    private final int field_16668;

    public class_3780(int sourceX, int sourceGroundY, int sourceZ) {
        this.field_16670 = sourceX;
        this.field_16669 = sourceGroundY;
        this.field_16668 = sourceZ;
    }

    public int method_16609() { return this.field_16668; }
    public int method_16610() { return this.field_16670; }
    public int method_16611() { return this.field_16669; }
}
