// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_6874 (StructurePlacement): only what the mod uses.
package net.minecraft;

public abstract class class_6874 {
    private final int field_37779;

    protected class_6874(int salt) {
        this.field_37779 = salt;
    }
}
