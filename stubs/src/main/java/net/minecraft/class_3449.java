// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_3449 (StructureStart): only what the mod uses.
package net.minecraft;

public class class_3449 {
    private final class_3195 field_16714;
    private final class_1923 field_29070;
    private int field_15326;
    private final class_6624 field_34940;

    public class_3449(class_3195 structure, class_1923 pos, int references, class_6624 children) {
        this.field_16714 = structure;
        this.field_29070 = pos;
        this.field_15326 = references;
        this.field_34940 = children;
    }

    public boolean method_16657() {
        return !field_34940.comp_132().isEmpty();
    }
}
