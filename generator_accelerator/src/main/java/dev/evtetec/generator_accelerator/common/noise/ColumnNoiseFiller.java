package dev.evtetec.generator_accelerator.common.noise;

public interface ColumnNoiseFiller {

    /**
     * Fills count values of one column at block x and z, for consecutive block Y from startY: the
     * noise at (x * xScale, y * yScale + yOffset, z * zScale).
     */
    void fillColumn(double[] values, int blockX, int blockZ, int startY, int count, double xScale, double yScale, double zScale, double yOffset);
}
