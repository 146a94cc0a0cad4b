// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_3778 (StructurePoolBasedGenerator): only the
// jigsaw generator's piece step, as far as it asks pool elements for their jigsaw blocks; no jigsaw assembly.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import org.apache.commons.lang3.mutable.MutableObject;

public class class_3778 {
    public static final class class_4182 {
        private final class_2378<class_3785> field_25852;
        private final class_3485 field_18703;
        private final class_5819 field_18705;
        /** Every jigsaw-block list that method_19306 got, in the order it asked. */
        public final List<List<class_3499.class_3501>> jigsawBlocks = new ArrayList<>();

        public class_4182(class_2378<class_3785> registry, int maxSize, class_2794 chunkGenerator, class_3485 structureTemplateManager, List<? super class_3790> children, class_5819 random) {
            this.field_25852 = registry;
            this.field_18703 = structureTemplateManager;
            this.field_18705 = random;
        }

        /** The piece's jigsaw blocks, then, for each, every element of its target pool at the origin in each rotation. */
        public void method_19306(class_3790 piece, MutableObject pieceShape, int minY, boolean modifyBoundingBox, class_5539 world, class_7138 noiseConfig) {
            List<class_3499.class_3501> blocks = piece.method_16644().method_16627(field_18703, piece.method_16648(), piece.method_16888(), field_18705);
            jigsawBlocks.add(blocks);
            for (class_3499.class_3501 block : blocks) {
                class_3785 pool = field_25852.method_10223(new class_2960(block.comp_1343().method_10558("pool")));
                for (class_3784 candidate : pool.method_16633(field_18705)) {
                    for (class_2470 rotation : class_2470.values()) {
                        jigsawBlocks.add(candidate.method_16627(field_18703, class_2338.field_10980, rotation, field_18705));
                    }
                }
            }
        }
    }
}
