package dev.evtetec.generator_accelerator.api.patches;

public interface GA$PaletteDataExtern<T> {

    /**
     * Receives the palette's new backing array after it grew.
     */
    void bts$setPalette(T[] palette);
}
