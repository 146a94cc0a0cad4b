// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_3781 (SinglePoolElement): only what the mod uses.
package net.minecraft;

public class class_3781 extends class_3784 {
    private final class_3499 template;

    public class_3781(class_3499 template, class_3785.class_3786 projection) {
        super(projection);
        this.template = template;
    }

    protected class_3499 method_27233(class_3485 templateManager) {
        return template;
    }
}
