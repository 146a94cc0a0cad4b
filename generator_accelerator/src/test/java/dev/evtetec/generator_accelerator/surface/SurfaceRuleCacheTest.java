/*
 * Checks that the top-material call builds the rule once for one chunk, reuses it for several
 * positions, and builds again when handed another chunk.
 */
package dev.evtetec.generator_accelerator.surface;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Optional;

import net.minecraft.class_1923;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2680;
import net.minecraft.class_2791;
import net.minecraft.class_5321;
import net.minecraft.class_5455;
import net.minecraft.class_5873;
import net.minecraft.class_6686;
import net.minecraft.class_6724;

import org.junit.jupiter.api.Test;

/** The carvers' top-material call builds the surface rule once per chunk and reuses it. */
class SurfaceRuleCacheTest {

    @Test
    void ruleIsBuiltOncePerChunkAndAnswersEachPosition() {
        class_2680 stone = new class_2248().method_9564();
        // An array lets the lambda count builds, since captured locals must be effectively final.
        int[] built = {0};
        // Stone below y = 10, read from the context's position as the game's rules do.
        class_6686.class_6708 source = context -> {
            built[0]++;
            // The rule reads the height from the context when asked, so one build can answer all
            // three heights only if each call first moves that context to its position.
            return (x, y, z) -> context.field_35617 < 10 ? stone : null;
        };
        class_5455 registries = new class_5455() {
            @Override
            public class_2378 method_30530(class_5321 key) {
                return null;
            }
        };
        class_2791 first = new class_2791(new class_1923(0, 0), 0, 32), second = new class_2791(new class_1923(1, 0), 0, 32);
        class_5873 carving = new class_5873(null, registries, first, null, null, source);
        class_6724 surface = new class_6724();

        // y = 5 and y = 9 are below 10 and give stone; y = 20 gets null, which is expected back as
        // an empty Optional.
        assertEquals(Optional.of(stone), surface.method_39110(source, carving, null, first, null, new class_2338(1, 5, 1), true));
        assertEquals(Optional.empty(), surface.method_39110(source, carving, null, first, null, new class_2338(2, 20, 1), false));
        assertEquals(Optional.of(stone), surface.method_39110(source, carving, null, first, null, new class_2338(3, 9, 4), true));
        assertEquals(1, built[0]);

        // carving still holds first, yet a second build is expected once second is passed; y = 12
        // is not below 10, hence empty.
        assertEquals(Optional.empty(), surface.method_39110(source, carving, null, second, null, new class_2338(17, 12, 1), true));
        assertEquals(2, built[0]);
    }
}
