// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_3492 (StructurePlacementData): only what the mod uses.
package net.minecraft;

public class class_3492 {
    private class_2470 field_15569 = class_2470.field_11467;

    public class_3492 method_15123(class_2470 rotation) {
        this.field_15569 = rotation;
        return this;
    }

    public class_2470 method_15113() {
        return field_15569;
    }
}
