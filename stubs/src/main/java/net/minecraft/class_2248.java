// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_2248 (Block): only what the mod uses.
package net.minecraft;

public class class_2248 {
    private final class_2680 defaultState;

    public class_2248() {
        this(java.util.Map.of());
    }

    /** A block whose default state holds these property values. */
    public class_2248(java.util.Map<class_2769<?>, Comparable<?>> defaults) {
        this.defaultState = new class_2680(this, defaults);
    }

    public class_2680 method_9564() {
        return defaultState;
    }

    /** Whether the block blocks movement; the solid heightmap types test it. */
    public boolean field_23159 = true;
}
