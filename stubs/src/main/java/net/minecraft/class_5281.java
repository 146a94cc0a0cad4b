// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_5281 (StructureWorldAccess): only what the mod uses.
package net.minecraft;

/**
 * Each default here throws UnsupportedOperationException unless overridden; in Minecraft, world
 * implementations answer these calls.
 */
public interface class_5281 extends class_1936 {
    default class_6880 method_23753(class_2338 pos) { throw new UnsupportedOperationException(); }
    default void method_39281(class_2338 pos, class_3611 fluid, int delay) { throw new UnsupportedOperationException(); }
    default class_3610 method_8316(class_2338 pos) { throw new UnsupportedOperationException(); }
    default class_3218 method_8410() { throw new UnsupportedOperationException(); }
    default long method_8412() { throw new UnsupportedOperationException(); }
    boolean method_8652(class_2338 pos, class_2680 state, int flags);
}
