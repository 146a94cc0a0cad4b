/*
 * Checks three palette pieces through the generator_accelerator extension interfaces: a zero-bit
 * storage, the raw slot array of a linear palette, and how a bimap palette hands its array over to
 * holders when it grows. raw() casts any palette to GA$PaletteExtern, fetches its raw array, and
 * registers holder as the one to receive later arrays.
 */
package dev.evtetec.generator_accelerator.paletted_container;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import dev.evtetec.generator_accelerator.api.patches.GA$PaletteDataExtern;
import dev.evtetec.generator_accelerator.api.patches.GA$PaletteExtern;

import java.util.Arrays;
import java.util.List;

import net.minecraft.class_2834;
import net.minecraft.class_3513;
import net.minecraft.class_6502;

import org.junit.jupiter.api.Test;

/** Zero storage, raw palette arrays and the array handed over after the bimap grows. */
class PaletteTest {

    @SuppressWarnings("unchecked")
    private static Object[] raw(Object palette, GA$PaletteDataExtern<Object> holder) {
        return ((GA$PaletteExtern<Object>) palette).bts$getRawPalette(holder);
    }

    @Test
    void zeroStorageReadsZeroEverywhereAndDropsWrites() {
        class_6502 storage = new class_6502(4);
        // The write to index 2 must be dropped, and reads must give 0 even at index 99, far past
        // the size of 4.
        storage.method_15210(2, 7);
        assertEquals(0, storage.method_15211(2));
        assertEquals(0, storage.method_15211(99));
        assertEquals(0, storage.method_15214(1, 5));
    }

    @Test
    void linearPaletteExposesItsSlots() {
        class_2834<String> palette = new class_2834<>(null, 2, null, List.of("stone"));
        assertEquals(1, palette.method_12291("dirt"));
        assertEquals(0, palette.method_12291("stone"));
        // The raw array shows all four slots, with the unused ones null, in insertion order: stone
        // at 0, then dirt at 1.
        assertArrayEquals(new Object[] {"stone", "dirt", null, null}, raw(palette, null));
    }

    @Test
    void bimapHandsItsGrownArrayToTheLatestHolder() {
        class_3513<Object> bimap = new class_3513<>(2);
        Object[][] first = {null}, latest = {null};
        // Two holders register in turn. Only the later one is expected to receive the grown array,
        // and the first must stay unset.
        raw(bimap, palette -> first[0] = palette);
        Object[] before = raw(bimap, palette -> latest[0] = palette);
        bimap.method_15225("a");
        bimap.method_15225("b");
        // Two entries fit the initial capacity of 2, so no array has been handed over yet and the
        // array read before still holds both.
        assertNull(latest[0]);
        assertArrayEquals(new Object[] {"a", "b"}, before);

        bimap.method_15225("c");
        // Adding c forces growth, and the new array goes to the latest holder. It may be longer
        // than three, so only its first three slots are compared.
        assertEquals(List.of("a", "b", "c"), Arrays.asList(latest[0]).subList(0, 3));
        assertNull(first[0]);
    }
}
