// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_4659 (BeehiveTreeDecorator): only what the mod uses.
package net.minecraft;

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

    public void method_23469(class_4662.class_7402 context) { throw new UnsupportedOperationException(); }
}
