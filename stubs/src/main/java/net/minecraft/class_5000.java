// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_5000 (JigsawOrientation): the twelve pairs of a
// front and a top direction a jigsaw block can face, looked up by the pair.
package net.minecraft;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

public enum class_5000 {
    field_23381("down_east", class_2350.field_11033, class_2350.field_11034),
    field_23382("down_north", class_2350.field_11033, class_2350.field_11043),
    field_23383("down_south", class_2350.field_11033, class_2350.field_11035),
    field_23384("down_west", class_2350.field_11033, class_2350.field_11039),
    field_23385("up_east", class_2350.field_11036, class_2350.field_11034),
    field_23386("up_north", class_2350.field_11036, class_2350.field_11043),
    field_23387("up_south", class_2350.field_11036, class_2350.field_11035),
    field_23388("up_west", class_2350.field_11036, class_2350.field_11039),
    field_23389("west_up", class_2350.field_11039, class_2350.field_11036),
    field_23390("east_up", class_2350.field_11034, class_2350.field_11036),
    field_23391("north_up", class_2350.field_11043, class_2350.field_11036),
    field_23392("south_up", class_2350.field_11035, class_2350.field_11036);

    private static final Int2ObjectMap<class_5000> field_23393 = new Int2ObjectOpenHashMap<>();
    /**
     * The name is stored but never read in this stub, unlike the game's class, which gives it back
     * as the orientation's string id.
     */
    private final String field_23394;
    private final class_2350 field_23395;
    private final class_2350 field_23396;

    static {
        for (class_5000 orientation : values()) {
            field_23393.put(method_26427(orientation.field_23396, orientation.field_23395), orientation);
        }
    }

    class_5000(String name, class_2350 facing, class_2350 rotation) {
        this.field_23394 = name;
        this.field_23396 = facing;
        this.field_23395 = rotation;
    }

    /** One key per (front, top) pair; a null direction has no key. */
    private static int method_26427(class_2350 facing, class_2350 rotation) {
        return facing.ordinal() * 6 + rotation.ordinal();
    }

    public static class_5000 method_26425(class_2350 facing, class_2350 rotation) {
        return field_23393.get(method_26427(facing, rotation));
    }

    public class_2350 method_26426() {
        return field_23396;
    }

    public class_2350 method_26428() {
        return field_23395;
    }
}
