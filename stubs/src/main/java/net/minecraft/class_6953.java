// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_6953 (NoiseRouter): only what the mod uses.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.function.Function;

/**
 * Unlike the game's record, this class has no value-based equals, hashCode or toString, so two
 * routers with the same fifteen functions are not equal here.
 */
public class class_6953 {
    private static RecordCodecBuilder<class_6953, class_6910> method_41545(String name, Function<class_6953, class_6910> getter) {
        // Each field decodes through field_37059, which in this stub cannot read a density
        // function named by registry id, so routers that refer to registered functions fail here.
        return class_6910.field_37059.fieldOf(name).forGetter(getter);
    }
    public static final Codec<class_6953> field_37683 = RecordCodecBuilder.create(instance -> instance.group(
            method_41545("barrier", class_6953::comp_414),
            method_41545("fluid_level_floodedness", class_6953::comp_415),
            method_41545("fluid_level_spread", class_6953::comp_416),
            method_41545("lava", class_6953::comp_417),
            method_41545("temperature", class_6953::comp_420),
            method_41545("vegetation", class_6953::comp_539),
            method_41545("continents", class_6953::comp_484),
            method_41545("erosion", class_6953::comp_423),
            method_41545("depth", class_6953::comp_424),
            method_41545("ridges", class_6953::comp_485),
            method_41545("initial_density_without_jaggedness", class_6953::comp_486),
            method_41545("final_density", class_6953::comp_487),
            method_41545("vein_toggle", class_6953::comp_428),
            method_41545("vein_ridged", class_6953::comp_429),
            method_41545("vein_gap", class_6953::comp_430)
    ).apply(instance, class_6953::new));

    public class_6953(class_6910 comp_414, class_6910 comp_415, class_6910 comp_416, class_6910 comp_417, class_6910 comp_420, class_6910 comp_539, class_6910 comp_484, class_6910 comp_423, class_6910 comp_424, class_6910 comp_485, class_6910 comp_486, class_6910 comp_487, class_6910 comp_428, class_6910 comp_429, class_6910 comp_430) {
        this.comp_414 = comp_414;
        this.comp_415 = comp_415;
        this.comp_416 = comp_416;
        this.comp_417 = comp_417;
        this.comp_420 = comp_420;
        this.comp_539 = comp_539;
        this.comp_484 = comp_484;
        this.comp_423 = comp_423;
        this.comp_424 = comp_424;
        this.comp_485 = comp_485;
        this.comp_486 = comp_486;
        this.comp_487 = comp_487;
        this.comp_428 = comp_428;
        this.comp_429 = comp_429;
        this.comp_430 = comp_430;
    }
    private final class_6910 comp_414;
    public class_6910 comp_414() { return comp_414; }
    private final class_6910 comp_415;
    public class_6910 comp_415() { return comp_415; }
    private final class_6910 comp_416;
    public class_6910 comp_416() { return comp_416; }
    private final class_6910 comp_417;
    public class_6910 comp_417() { return comp_417; }
    private final class_6910 comp_420;
    public class_6910 comp_420() { return comp_420; }
    private final class_6910 comp_423;
    public class_6910 comp_423() { return comp_423; }
    private final class_6910 comp_424;
    public class_6910 comp_424() { return comp_424; }
    private final class_6910 comp_428;
    public class_6910 comp_428() { return comp_428; }
    private final class_6910 comp_429;
    public class_6910 comp_429() { return comp_429; }
    private final class_6910 comp_430;
    public class_6910 comp_430() { return comp_430; }
    private final class_6910 comp_484;
    public class_6910 comp_484() { return comp_484; }
    private final class_6910 comp_485;
    public class_6910 comp_485() { return comp_485; }
    private final class_6910 comp_486;
    public class_6910 comp_486() { return comp_486; }
    private final class_6910 comp_487;
    public class_6910 comp_487() { return comp_487; }
    private final class_6910 comp_539;
    public class_6910 comp_539() { return comp_539; }
}
