// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_2338 (BlockPos): only what the mod uses.
// Packed form: x in the top 26 bits, z in the next 26, y in the low 12.
package net.minecraft;

public class class_2338 extends class_2382 {
    public static final class_2338 field_10980 = new class_2338(0, 0, 0);

    public class_2338(int x, int y, int z) {
        super(x, y, z);
    }

    public static long method_10064(int x, int y, int z) {
        return ((long) x & 0x3FFFFFFL) << 38 | ((long) z & 0x3FFFFFFL) << 12 | ((long) y & 0xFFFL);
    }

    public static int method_10061(long packed) {
        return (int) (packed >> 38);
    }

    public static int method_10071(long packed) {
        return (int) (packed << 52 >> 52);
    }

    public static int method_10083(long packed) {
        return (int) (packed << 26 >> 38);
    }

    public static class_2338 method_10092(long packed) {
        return new class_2338(method_10061(packed), method_10071(packed), method_10083(packed));
    }

    public long method_10063() {
        return method_10064(x, y, z);
    }

    /**
     * Always copies, whereas Minecraft's immutable BlockPos returns itself and only the mutable
     * one copies.
     */
    public class_2338 method_10062() {
        return new class_2338(x, y, z);
    }

    public class_2338 method_10081(class_2382 offset) {
        return new class_2338(x + offset.method_10263(), y + offset.method_10264(), z + offset.method_10260());
    }

    public class_2338 method_10093(class_2350 direction) {
        return new class_2338(x + direction.method_10148(), y + direction.method_10164(), z + direction.method_10165());
    }

    public static class class_2339 extends class_2338 {
        public class_2339() {
            super(0, 0, 0);
        }

        public class_2339(int x, int y, int z) {
            super(x, y, z);
        }

        public class_2339 method_10103(int x, int y, int z) {
            this.x = x;
            this.y = y;
            this.z = z;
            return this;
        }

        public class_2339 method_16363(long packed) {
            return method_10103(method_10061(packed), method_10071(packed), method_10083(packed));
        }

        public class_2339 method_25505(class_2382 pos, class_2350 direction) {
            return method_10103(pos.method_10263() + direction.method_10148(), pos.method_10264() + direction.method_10164(), pos.method_10260() + direction.method_10165());
        }

        public class_2339 method_33098(int y) {
            this.y = y;
            return this;
        }
    }
}
