package dev.evtetec.generator_accelerator.api.patches;

public interface GA$PaletteExtern<T> {

    /**
     * The palette's backing array, handed straight out; null for a palette that holds none.
     */
    default T[] bts$getRawPalette(GA$PaletteDataExtern<T> container) {
        return null;
    }
}
