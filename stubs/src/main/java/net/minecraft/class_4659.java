// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_4659 (BeehiveTreeDecorator): only what the mod uses.
package net.minecraft;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

public class class_4659 extends class_4662 {
    /** The side the nest opens to. */
    private static final class_2350 field_36346 = class_2350.field_11035;
    /** The sides of a log a nest may go on: every horizontal one but that where the nest would face the log. */
    private static final class_2350[] field_36347 = class_2350.class_2353.field_11062.method_29716()
            .filter(direction -> direction != field_36346.method_10153()).toArray(class_2350[]::new);
    private final float field_21317;

    public class_4659(float probability) {
        this.field_21317 = probability;
    }

    /** Puts a bee nest with 2 or 3 bees on a free side of the trunk just under the leaves (or low on a bare trunk). */
    public void method_23469(class_4662.class_7402 context) {
        ObjectArrayList<class_2338> leaves = context.method_43322();
        ObjectArrayList<class_2338> logs = context.method_43321();
        class_5819 random = context.method_43320();
        if (logs.isEmpty() || random.method_43057() >= field_21317) return;
        int y = !leaves.isEmpty()
                ? Math.max(leaves.get(0).method_10264() - 1, logs.get(0).method_10264() + 1)
                : Math.min(logs.get(0).method_10264() + 1 + random.method_43048(3), logs.get(logs.size() - 1).method_10264());
        ObjectArrayList<class_2338> sides = new ObjectArrayList<>();
        for (class_2338 log : logs) {
            if (log.method_10264() == y) {
                for (class_2350 direction : field_36347) sides.add(log.method_10093(direction));
            }
        }
        class_156.method_43028(sides, random);
        for (class_2338 pos : sides) {
            if (context.method_43317(pos) && context.method_43317(pos.method_10093(field_36346))) {
                context.method_43318(pos, (class_2680) class_2246.field_20421.method_9564().method_11657(class_4481.field_20419, field_36346));
                context.method_43316().method_35230(pos, class_2591.field_20431).ifPresent(hive -> {
                    int bees = 2 + random.method_43048(2);
                    for (int i = 0; i < bees; i++) {
                        class_2487 bee = new class_2487();
                        bee.method_10582("id", class_7923.field_41177.method_10221(class_1299.field_20346).toString());
                        hive.method_35292(bee, random.method_43048(599), false);
                    }
                });
                return;
            }
        }
    }
}
