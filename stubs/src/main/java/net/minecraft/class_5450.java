// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_5450 (SquarePlacementModifier): only what the mod uses.
package net.minecraft;

public class class_5450 extends class_6797 {
    public java.util.stream.Stream<class_2338> method_14452(class_5444 context, class_5819 random, class_2338 pos) { throw new UnsupportedOperationException(); }
}
