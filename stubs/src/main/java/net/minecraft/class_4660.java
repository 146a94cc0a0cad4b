// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_4660 (CocoaBeansTreeDecorator): only what the mod uses.
package net.minecraft;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

public class class_4660 extends class_4662 {
    private final float field_21318;

    public class_4660(float probability) {
        this.field_21318 = probability;
    }

    /** Hangs cocoa beans on free sides of the lowest three log levels, each facing its log. */
    public void method_23469(class_4662.class_7402 context) {
        class_5819 random = context.method_43320();
        if (random.method_43057() >= field_21318) return;
        ObjectArrayList<class_2338> logs = context.method_43321();
        if (logs.isEmpty()) return;
        int baseY = logs.get(0).method_10264();
        for (class_2338 log : logs) {
            if (log.method_10264() - baseY > 2) continue;
            for (class_2350 direction : class_2350.class_2353.field_11062.method_29716().toList()) {
                if (random.method_43057() <= 0.25F) {
                    class_2338 pos = log.method_10093(direction.method_10153());
                    if (context.method_43317(pos)) {
                        class_2680 age = (class_2680) class_2246.field_10302.method_9564().method_11657(class_2282.field_10779, random.method_43048(3));
                        context.method_43318(pos, (class_2680) age.method_11657(class_2282.field_11177, direction));
                    }
                }
            }
        }
    }
}
