// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_1937 (World): only what the mod uses.
package net.minecraft;

public abstract class class_1937 implements class_1936 {
    public static final class_5321 field_25179 = new class_5321(new class_2960("dimension"), new class_2960("overworld"));
    public static final class_5321 field_25180 = new class_5321(new class_2960("dimension"), new class_2960("the_nether"));
}
