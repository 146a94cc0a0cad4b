// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_4482 (BeehiveBlockEntity): only what the mod uses.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_4482 extends class_2586 {
    public final List<class_4483> field_20423 = new ArrayList<>();

    public class_4482(class_2338 pos, class_2680 state) {
        super(class_2591.field_20431, pos, state);
    }

    /** Stores a bee given by its entity tag, with the ticks it has already spent in the hive. */
    public void method_35292(class_2487 entityData, int ticksInHive, boolean hasNectar) {
        field_20423.add(new class_4483(entityData, ticksInHive));
    }

    public int method_23903() {
        return field_20423.size();
    }

    /** A bee in the hive. */
    public static class class_4483 {
        public final class_2487 field_20425;
        public final int field_20426;

        public class_4483(class_2487 entityData, int ticksInHive) {
            this.field_20425 = entityData;
            this.field_20426 = ticksInHive;
        }
    }
}
