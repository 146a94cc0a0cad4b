// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_7389 (AttachedToLeavesTreeDecorator): only what the mod uses.
package net.minecraft;

import java.util.List;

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

    /**
     * Throws in this stub, unlike Minecraft, which places provider blocks beside leaves here.
     */
    public void method_23469(class_4662.class_7402 context) { throw new UnsupportedOperationException(); }
}
