// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_2246 (Blocks): only what the mod uses.
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10124 = new class_2248();
    public static final class_2248 field_10302 = new class_2248();
    public static final class_2248 field_16540 = new class_2248();
    public static final class_2248 field_20421 = new class_2248();
    public static final class_2248 field_28675 = new class_2248(java.util.Map.of(class_2741.field_12517, 0, class_2741.field_28716, false));
    public static final class_2248 field_28676 = new class_2248(java.util.Map.of(class_2741.field_28716, false));
    public static final class_2248 field_9987 = new class_2248();
    public static final class_2248 field_9983 = new class_2248();
    public static final class_2248 field_10336 = new class_2248();
    /**
     * This vine's default state has no properties, unlike Minecraft's, whose direction flags
     * default to false.
     */
    public static final class_2248 field_10597 = new class_2541();
    public static final class_2248 field_10382 = new class_2248();
}
