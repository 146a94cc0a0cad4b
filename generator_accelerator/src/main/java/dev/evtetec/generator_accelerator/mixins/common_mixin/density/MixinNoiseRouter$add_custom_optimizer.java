/*
 * Gives class_6953 an array view of its fifteen class_6910 fields and changes how the router is
 * encoded. bts$getDensity copies the fields into a new array in a fixed order, and bts$setDensity
 * writes an array back in that same order. The generator mixin relies on this pairing to swap in
 * optimized functions. The replacement codec maps each field to its serialized key and passes it
 * through DensityFunctionSerializerWrapper.getOriginal before encoding. Decoded values go straight
 * into the class_6953 constructor with no unwrapping or optimizing.
 */
package dev.evtetec.generator_accelerator.mixins.common_mixin.density;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import dev.evtetec.generator_accelerator.common.density.utils.NoiseRouterCustomDensity;
import dev.evtetec.generator_accelerator.common.density.utils.wrappers.DensityFunctionSerializerWrapper;

import java.util.function.Function;

import net.minecraft.class_6910;
import net.minecraft.class_6953;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;

@Mixin(class_6953.class)
public abstract class MixinNoiseRouter$add_custom_optimizer implements NoiseRouterCustomDensity {

    @Mutable
    @Shadow
    @Final
    private class_6910 comp_414;

    @Mutable
    @Shadow
    @Final
    private class_6910 comp_415;

    @Mutable
    @Shadow
    @Final
    private class_6910 comp_416;

    @Mutable
    @Shadow
    @Final
    private class_6910 comp_417;

    @Mutable
    @Shadow
    @Final
    private  class_6910 comp_420;
    @Mutable
    @Shadow
    @Final
    private class_6910 comp_539;
    @Mutable
    @Shadow
    @Final
    private  class_6910 comp_484;
    @Mutable
    @Shadow
    @Final
    private class_6910 comp_423;
    @Mutable
    @Shadow
    @Final
    private class_6910 comp_424;
    @Mutable
    @Shadow
    @Final
    private class_6910 comp_485;
    @Mutable
    @Shadow
    @Final
    private class_6910 comp_486;
    @Mutable
    @Shadow
    @Final
    private class_6910 comp_487;
    @Mutable
    @Shadow
    @Final
    private class_6910 comp_428;
    @Mutable
    @Shadow
    @Final
    private class_6910 comp_429;
    @Mutable
    @Shadow
    @Final
    private class_6910 comp_430;

    @Override
    public void bts$setDensity(class_6910[] array) {
        // The array needs at least fifteen slots, or this throws ArrayIndexOutOfBoundsException
        // partway through and leaves earlier fields already replaced. Each index must match its
        // position in bts$getDensity; for example, slot 4 is read from comp_420 and written back
        // to comp_420.
        comp_414 = array[0];
        comp_415 = array[1];
        comp_416 = array[2];
        comp_417 = array[3];
        comp_420 = array[4];
        comp_539 = array[5];
        comp_484 = array[6];
        comp_423 = array[7];
        comp_424 = array[8];
        comp_485 = array[9];
        comp_486 = array[10];
        comp_487 = array[11];
        comp_428 = array[12];
        comp_429 = array[13];
        comp_430 = array[14];
    }

    @Override
    public class_6910[] bts$getDensity() {
        // Builds a fresh array on every call, so a caller that edits it changes nothing until it
        // passes the array to bts$setDensity.
        return new class_6910[] {
                comp_414,
                comp_415,
                comp_416,
                comp_417,
                comp_420,
                comp_539,
                comp_484,
                comp_423,
                comp_424,
                comp_485,
                comp_486,
                comp_487,
                comp_428,
                comp_429,
                comp_430
        };
    }

    /**
     * Mixin binds this shadow to the target's own method, so the throwing body never runs. The
     * codec calls it once per field with a serialized key and a getter. The order of the group
     * entries must match the order of the lambda parameters and constructor arguments, since apply
     * passes values by position.
     */
    @Shadow
    private static RecordCodecBuilder<class_6953, class_6910> method_41545(String string, Function<class_6953, class_6910> function) {
        throw new RuntimeException();
    }

    // Encodes the original (unwrapped) density functions instead of the optimized ones
    @Shadow @Final @Mutable
    public static Codec<class_6953> field_37683 =  RecordCodecBuilder.create(
            instance -> instance.group(
                    method_41545("barrier", s -> bts$getOrig(s.comp_414())),
                    method_41545("fluid_level_floodedness", s -> bts$getOrig(s.comp_415())),
                    method_41545("fluid_level_spread", s -> bts$getOrig(s.comp_416())),
                    method_41545("lava", s -> bts$getOrig(s.comp_417())),
                    method_41545("temperature", s -> bts$getOrig(s.comp_420())),
                    method_41545("vegetation", s -> bts$getOrig(s.comp_539())),
                    method_41545("continents", s -> bts$getOrig(s.comp_484())),
                    method_41545("erosion", s -> bts$getOrig(s.comp_423())),
                    method_41545("depth", s -> bts$getOrig(s.comp_424())),
                    method_41545("ridges", s -> bts$getOrig(s.comp_485())),
                    method_41545("initial_density_without_jaggedness", s -> bts$getOrig(s.comp_486())),
                    method_41545("final_density", s -> bts$getOrig(s.comp_487())),
                    method_41545("vein_toggle", s -> bts$getOrig(s.comp_428())),
                    method_41545("vein_ridged", s -> bts$getOrig(s.comp_429())),
                    method_41545("vein_gap", s -> bts$getOrig(s.comp_430()))
            ).apply(
                    instance,
                    (
                            barrier,
                            fluidLevelFloodedness,
                            fluidLevelSpread,
                            lava,
                            temperature,
                            vegetation,
                            continents,
                            erosion,
                            depth,
                            ridges,
                            initialDensityWithoutJaggedness,
                            finalDensity,
                            veinToggle,
                            veinRidged,
                            veinGap) -> new class_6953(
                                    barrier,
                                    fluidLevelFloodedness,
                                    fluidLevelSpread,
                                    lava,
                                    temperature,
                                    vegetation,
                                    continents,
                                    erosion,
                                    depth,
                                    ridges,
                                    initialDensityWithoutJaggedness,
                                    finalDensity,
                                    veinToggle,
                                    veinRidged,
                                    veinGap
                    )
            )
    );

    /**
     * Used only by the codec's getters, so unwrapping happens during encoding and the router's
     * stored fields stay unchanged.
     */
    @Unique
    private static class_6910 bts$getOrig(class_6910 fn) {
        return DensityFunctionSerializerWrapper.getOriginal(fn);
    }
}
