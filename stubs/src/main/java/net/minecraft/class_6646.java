// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_6646 (BlockPredicate): only what the mod uses.
package net.minecraft;

public interface class_6646 extends java.util.function.BiPredicate<class_5281, class_2338> {
    default boolean test(Object object) { throw new UnsupportedOperationException(); }
}
