// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_3776 (FeaturePoolElement): only what the mod uses.
package net.minecraft;

import java.util.List;

public class class_3776 extends class_3784 {
    private final class_2487 field_16662 = new class_2487();

    public class_3776(class_3785.class_3786 projection) {
        super(projection);
    }

    public List<class_3499.class_3501> method_16627(class_3485 manager, class_2338 pos, class_2470 rotation, class_5819 random) { throw new UnsupportedOperationException(); }
}
