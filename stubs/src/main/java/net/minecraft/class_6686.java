// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_6686 (MaterialRules): a rule source, applied to a
// context, gives a rule that answers a block state (or null) per position, reading the context's position.
package net.minecraft;

import java.util.function.Function;

public class class_6686 {
    public static class class_6694 {
        public final class_6724 field_35233;
        public final class_7138 field_37703;
        public final class_2791 field_35605;
        public final class_6568 field_35676;
        public final Function<class_2338, class_6880<class_1959>> field_35606;
        public final class_5868 field_35241;
        public int field_35609;
        public int field_35610;
        public int field_35617;
        public int field_35618;
        public int field_35619;
        public int field_35620;

        public class_6694(class_6724 system, class_7138 randomState, class_2791 chunk, class_6568 noiseChunk, Function<class_2338, class_6880<class_1959>> biomeGetter, class_2378<class_1959> biomes, class_5868 context) {
            this.field_35233 = system;
            this.field_37703 = randomState;
            this.field_35605 = chunk;
            this.field_35676 = noiseChunk;
            this.field_35606 = biomeGetter;
            this.field_35241 = context;
        }

        /**
         * This stub only stores the column; the game also advances its position counters and
         * samples the column's surface depth here.
         */
        public void method_39072(int blockX, int blockZ) {
            this.field_35609 = blockX;
            this.field_35610 = blockZ;
        }

        /**
         * The game also advances its position counter here.
         */
        public void method_39073(int stoneDepthAbove, int stoneDepthBelow, int fluidHeight, int blockX, int blockY, int blockZ) {
            this.field_35620 = stoneDepthAbove;
            this.field_35619 = stoneDepthBelow;
            this.field_35618 = fluidHeight;
            this.field_35617 = blockY;
        }
    }

    public interface class_6708 extends Function<class_6686.class_6694, class_6686.class_6715> {
    }

    public interface class_6715 {
        class_2680 tryApply(int x, int y, int z);
    }
}
