// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_7243 (CodecHolder): only what the mod uses.
package net.minecraft;

public record class_7243<A>(com.mojang.serialization.Codec<A> comp_640) {
    public static <A> class_7243<A> method_42116(com.mojang.serialization.MapCodec<A> mapCodec) {
        return new class_7243<>(mapCodec.codec());
    }
}
