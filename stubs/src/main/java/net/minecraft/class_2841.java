// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_2841 (PalettedContainer): only what the mod uses.
package net.minecraft;

public class class_2841<T> implements class_7522<T> {
    public class_2841(class_2359<T> idList, T value, class_2841.class_6563 provider) {}
    public net.minecraft.class_2359 field_34559;
    public net.minecraft.class_2841.class_6561 field_34560;
    public net.minecraft.class_2841.class_6563 field_34561;
    public record class_6560(net.minecraft.class_2837.class_6559 comp_72, int comp_73) {
    }
    public static class class_6561<T> {
        public net.minecraft.class_6490 comp_118() { throw new UnsupportedOperationException(); }
        public net.minecraft.class_2837 comp_119;
    }
    public static class class_6563 {
    }
}
