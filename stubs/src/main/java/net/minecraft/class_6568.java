// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_6568 (ChunkNoiseSampler): only what the mod uses.
// It samples the router's final density directly at the current block position, without caches or
// interpolation; the block position is the current cell's start block plus the offset in the cell.
package net.minecraft;

public class class_6568 implements class_6910.class_6911, class_6910.class_6912 {
    private final int field_34600;
    private final int field_34601;
    private final int field_34602;
    private final int field_36590;
    private final int field_36591;
    private final class_6910 finalDensity;
    private int field_36594;
    public int field_36572;
    private int field_36573;
    private int field_36574;
    private int field_36575;
    private int field_36576;

    public class_6568(int horizontalCellCount, class_7138 noiseConfig, int startBlockX, int startBlockZ, class_5309 shape, class_6916.class_7050 beardifier, class_5284 settings, class_6350.class_6565 fluidLevelSampler, class_6748 blender) {
        this.field_36590 = shape.method_39546();
        this.field_36591 = shape.method_39545();
        this.field_34601 = Math.floorDiv(startBlockX, field_36590);
        this.field_34602 = Math.floorDiv(startBlockZ, field_36590);
        this.field_34600 = Math.floorDiv(shape.comp_173(), field_36591);
        this.finalDensity = settings.comp_477().comp_487();
        this.field_36594 = field_34601 * field_36590;
        this.field_36572 = field_34600 * field_36591;
        this.field_36573 = field_34602 * field_36590;
    }

    public int comp_371() { return field_36594 + field_36574; }
    public int comp_372() { return field_36572 + field_36575; }
    public int comp_373() { return field_36573 + field_36576; }

    /** Nothing to sample ahead: the stand-in has no corner caches. */
    public void method_38336() {}

    /** Selects the cell cellX of the chunk along X. */
    public void method_38339(int cellX) {
        this.field_36594 = (field_34601 + cellX) * field_36590;
    }

    /** Selects the cell cellY (counted from the lowest cell) and the cell cellZ of the chunk. */
    public void method_38362(int cellY, int cellZ) {
        this.field_36572 = (field_34600 + cellY) * field_36591;
        this.field_36573 = (field_34602 + cellZ) * field_36590;
    }

    public void method_38337(int blockY, double deltaY) { this.field_36575 = blockY - field_36572; }
    public void method_38349(int blockX, double deltaX) { this.field_36574 = blockX - field_36594; }
    public void method_38355(int blockZ, double deltaZ) { this.field_36576 = blockZ - field_36573; }

    /** Null (the settings' default block) where the final density is positive, air elsewhere. */
    public class_2680 method_40536() {
        return finalDensity.method_40464(this) > 0.0 ? null : class_2246.field_10124.method_9564();
    }

    /** Nothing to end: the stand-in does not interpolate. */
    public void method_40537() {}

    /** Index i is the block i above the current cell's start Y, at the current X and Z. */
    @Override
    public class_6910.class_6912 method_40477(int index) {
        this.field_36575 = index;
        return this;
    }

    @Override
    public void method_40478(double[] densities, class_6910 function) {
        for (int i = 0; i < densities.length; i++) {
            densities[i] = function.method_40464(method_40477(i));
        }
    }
}
