// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_6544 (MultiNoiseUtil): only what the mod uses.
package net.minecraft;

public class class_6544 {
    public record class_6552(class_6910 comp_364, class_6910 comp_365, class_6910 comp_366, class_6910 comp_367, class_6910 comp_368, class_6910 comp_369, java.util.List comp_370) {
    }
}
