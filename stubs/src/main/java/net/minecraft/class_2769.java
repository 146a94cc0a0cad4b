// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_2769 (Property): only what the mod uses.
package net.minecraft;

public abstract class class_2769<T extends Comparable<T>> {
    private final Class<T> field_24742;
    private final String field_24743;

    protected class_2769(String name, Class<T> type) {
        this.field_24743 = name;
        this.field_24742 = type;
    }

    public String method_11899() {
        return field_24743;
    }

    public Class<T> method_11902() {
        return field_24742;
    }

    @Override
    public String toString() {
        return field_24743;
    }
}
