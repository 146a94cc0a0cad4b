// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_2359 (IndexedIterable): only what the mod uses.
package net.minecraft;

public interface class_2359<T> extends Iterable<T> {
}
