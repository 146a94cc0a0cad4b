// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_6871 (ConcentricRingsStructurePlacement): only what the mod uses.
package net.minecraft;

public class class_6871 extends class_6874 {
    private final int field_37768;
    private final int field_37769;
    private final int field_37770;

    /**
     * The game's constructor also takes preferred biomes and placement settings.
     */
    public class_6871(int distance, int spread, int count, int salt) {
        super(salt);
        this.field_37768 = distance;
        this.field_37769 = spread;
        this.field_37770 = count;
    }

    public int method_41627() {
        return field_37768;
    }

    public int method_41628() {
        return field_37769;
    }

    public int method_41630() {
        return field_37770;
    }
}
