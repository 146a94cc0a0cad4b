// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_2350 (Direction): only what the mod uses.
package net.minecraft;

public enum class_2350 {
    field_11033, field_11036, field_11043, field_11035, field_11039, field_11034;
    public int method_10148() { throw new UnsupportedOperationException(); }
    public net.minecraft.class_2350 method_10153() { throw new UnsupportedOperationException(); }
    public int method_10164() { throw new UnsupportedOperationException(); }
    public int method_10165() { throw new UnsupportedOperationException(); }
    public net.minecraft.class_2350.class_2351 method_10166() { throw new UnsupportedOperationException(); }
    public enum class_2351 {
        field_11048, field_11052, field_11051;
    }
    public enum class_2353 {
        field_11062, field_11064;
        public java.util.stream.Stream<class_2350> method_29716() { throw new UnsupportedOperationException(); }
    }
}
