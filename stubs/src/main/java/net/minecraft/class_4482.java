// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_4482 (BeehiveBlockEntity): only what the mod uses.
package net.minecraft;

public class class_4482 extends class_2586 {
    public class_4482(class_2338 pos, class_2680 state) {
        super(class_2591.field_20431, pos, state);
    }

    public void method_35292(net.minecraft.class_2487 arg0, int arg1, boolean arg2) { throw new UnsupportedOperationException(); }
}
