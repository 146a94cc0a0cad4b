package dev.evtetec.generator_accelerator.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * The mod's settings, read from config/generator_accelerator.json under the game directory (the
 * working directory). A missing file is written with the defaults.
 */
public class GAConfig {

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    public static final Path PATH = Path.of("config", "generator_accelerator.json");

    public boolean enableDensityPatch = true;

    /**
     * The settings as the file holds them now.
     */
    public static GAConfig load() {
        return load(PATH);
    }

    public static GAConfig load(Path path) {
        try {
            if (Files.exists(path)) {
                try (Reader reader = Files.newBufferedReader(path)) {
                    GAConfig config = GSON.fromJson(reader, GAConfig.class);
                    if (config != null) return config;
                }
            }
            GAConfig config = new GAConfig();
            Files.createDirectories(path.toAbsolutePath().getParent());
            try (Writer writer = Files.newBufferedWriter(path)) {
                GSON.toJson(config, writer);
            }
            return config;
        } catch (IOException e) {
            throw new UncheckedIOException("Could not read or write " + path, e);
        }
    }
}
