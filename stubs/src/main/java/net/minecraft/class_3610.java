// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_3610 (FluidState): only what the mod uses.
package net.minecraft;

public class class_3610 {
    /** The fluid of this state; null in the empty state. */
    private final class_3611 fluid;

    public class_3610(class_3611 fluid) {
        this.fluid = fluid;
    }

    public boolean method_15769() {
        return fluid == null;
    }

    public class_3611 method_15772() {
        return fluid;
    }
}
