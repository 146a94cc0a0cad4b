// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_7389 (AttachedToLeavesTreeDecorator): only what the mod uses.
package net.minecraft;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class class_7389 extends class_4662 {
    protected final float field_38784;
    protected final int field_38785;
    protected final int field_38786;
    protected final class_4651 field_38787;
    protected final int field_38788;
    protected final List<class_2350> field_38789;

    public class_7389(float probability, int exclusionRadiusXZ, int exclusionRadiusY, class_4651 blockProvider, int requiredEmptyBlocks, List<class_2350> directions) {
        this.field_38784 = probability;
        this.field_38785 = exclusionRadiusXZ;
        this.field_38786 = exclusionRadiusY;
        this.field_38787 = blockProvider;
        this.field_38788 = requiredEmptyBlocks;
        this.field_38789 = directions;
    }

    /** Visits the leaves in shuffled order and attaches a block beside some of them, keeping placed blocks apart. */
    public void method_23469(class_4662.class_7402 context) {
        class_5819 random = context.method_43320();
        ObjectArrayList<class_2338> leaves = new ObjectArrayList<>(context.method_43322());
        class_156.method_43028(leaves, random);
        Set<class_2338> excluded = new HashSet<>();
        for (class_2338 leaf : leaves) {
            class_2350 direction = field_38789.get(random.method_43048(field_38789.size()));
            class_2338 target = leaf.method_10093(direction);
            if (!excluded.contains(target) && random.method_43057() < field_38784 && method_43187(context, leaf, direction)) {
                for (int x = -field_38785; x <= field_38785; x++) {
                    for (int y = -field_38786; y <= field_38786; y++) {
                        for (int z = -field_38785; z <= field_38785; z++) {
                            excluded.add(new class_2338(target.method_10263() + x, target.method_10264() + y, target.method_10260() + z));
                        }
                    }
                }
                context.method_43318(target, field_38787.method_23455(random, target));
            }
        }
    }

    private boolean method_43187(class_4662.class_7402 context, class_2338 pos, class_2350 direction) {
        for (int i = 1; i <= field_38788; i++) {
            pos = pos.method_10093(direction);
            if (!context.method_43317(pos)) return false;
        }
        return true;
    }
}
