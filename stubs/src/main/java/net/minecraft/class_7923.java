// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_7923 (Registries): only what the mod uses.
package net.minecraft;

import java.util.Map;

public class class_7923 {
    private static final Map<Object, class_2960> ENTITY_TYPE_IDS = Map.of(class_1299.field_20346, new class_2960("minecraft", "bee"));

    /** The entity types by id. */
    public static final class_7922 field_41177 = ENTITY_TYPE_IDS::get;
}
