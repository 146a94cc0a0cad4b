/*
 * Starts the mod through each loader's entry path and checks what that leaves behind.
 * FabricLoaderAgent runs the Fabric entry points, constructing GeneratorAcceleratorForge sets the
 * platform, and GADensityMixinPlugin is asked about one density mixin under different config
 * files. All tests share the config file at GAConfig.PATH on disk, and each one deletes or
 * overwrites it before reading it.
 */
package dev.evtetec.generator_accelerator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.evtetec.generator_accelerator.api.patches.GA$PlacementModifierExtension;
import dev.evtetec.generator_accelerator.common.density.GADensityMixinPlugin;
import dev.evtetec.generator_accelerator.config.GAConfig;
import dev.evtetec.generator_accelerator.forge.GeneratorAcceleratorForge;

import java.nio.file.Files;
import java.util.List;

import net.fabricmc.loader.stand_in.FabricLoaderAgent;
import net.minecraft.class_6797;

import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.MixinEnvironment;

/** The mod started the way its loaders start it, under the loader stand-in. */
class LoaderStartTest {

    @Test
    void fabricStartCallsEntryPointsWritesConfigAndAppliesMixins() throws Exception {
        // Deleting the file first means the later read sees the file this start writes, which
        // holds enableDensityPatch true by default.
        Files.deleteIfExists(GAConfig.PATH);
        List<String> called = FabricLoaderAgent.runEntrypoints();

        assertEquals(List.of("dev.evtetec.generator_accelerator.fabric.GeneratorAcceleratorFabric",
                "dev.evtetec.generator_accelerator.fabric.client.GeneratorAcceleratorFabricClient"), called);
        assertEquals(GeneratorAccelerator.Platform.FABRIC, GeneratorAccelerator.getPlatform());
        assertTrue(Files.readString(GAConfig.PATH).contains("\"enableDensityPatch\": true"));
        // class_6797 implements the extension interface only once its mixin has been applied, so
        // this checks that application without calling anything.
        assertTrue(GA$PlacementModifierExtension.class.isAssignableFrom(class_6797.class));
        // The audit runs before FAILURES is read, so the empty-list check also covers mixins
        // applied during the audit.
        MixinEnvironment.getCurrentEnvironment().audit();
        assertEquals(List.of(), FabricLoaderAgent.FAILURES);
    }

    @Test
    void forgeConstructionRunsSharedInitAsNeoForge() {
        // Only the constructor runs here, and it must already set the platform to NEOFORGE.
        new GeneratorAcceleratorForge();
        assertEquals(GeneratorAccelerator.Platform.NEOFORGE, GeneratorAccelerator.getPlatform());
    }

    @Test
    void densityMixinsApplyOnlyWhileEnabledInConfig() throws Exception {
        GADensityMixinPlugin plugin = new GADensityMixinPlugin();
        String mixin = "dev.evtetec.generator_accelerator.mixins.common_mixin.density.MixinNoiseRouter$add_custom_optimizer";
        Files.createDirectories(GAConfig.PATH.getParent());

        // The plugin reads the file on each call, so rewriting it between calls flips the answer.
        Files.writeString(GAConfig.PATH, "{\"enableDensityPatch\": false}");
        assertFalse(plugin.shouldApplyMixin("net.minecraft.class_6953", mixin));

        Files.writeString(GAConfig.PATH, "{\"enableDensityPatch\": true}");
        assertTrue(plugin.shouldApplyMixin("net.minecraft.class_6953", mixin));

        // With no file present, the mixin still applies and the call writes a new config file, as
        // the Files.exists check shows.
        Files.delete(GAConfig.PATH);
        assertTrue(plugin.shouldApplyMixin("net.minecraft.class_6953", mixin));
        assertTrue(Files.exists(GAConfig.PATH));
    }
}
