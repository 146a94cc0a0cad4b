// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_2960 (Identifier): only what the mod uses.
package net.minecraft;

/** A namespaced id such as minecraft:bee. */
public class class_2960 {
    private final String field_13353;
    private final String field_13355;

    /** From "namespace:path"; without a colon the namespace is minecraft. */
    public class_2960(String id) {
        this(id.contains(":") ? id.substring(0, id.indexOf(':')) : "minecraft", id.substring(id.indexOf(':') + 1));
    }

    public class_2960(String namespace, String path) {
        this.field_13353 = namespace;
        this.field_13355 = path;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2960 id && id.field_13353.equals(field_13353) && id.field_13355.equals(field_13355);
    }

    @Override
    public int hashCode() {
        return field_13353.hashCode() * 31 + field_13355.hashCode();
    }

    @Override
    public String toString() {
        return field_13353 + ":" + field_13355;
    }
}
