// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_2746 (BooleanProperty): only what the mod uses.
package net.minecraft;

public class class_2746 extends class_2769<Boolean> {
    protected class_2746(String name) {
        super(name, Boolean.class);
    }

    public static class_2746 method_11825(String name) {
        return new class_2746(name);
    }
}
