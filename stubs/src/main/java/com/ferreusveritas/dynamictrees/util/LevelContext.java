// Stand-in for Dynamic Trees' LevelContext: only what the generator_accelerator mixins use.
package com.ferreusveritas.dynamictrees.util;

import net.minecraft.class_5281;

public class LevelContext {
    public final class_5281 level;

    public LevelContext(class_5281 level) {
        this.level = level;
    }

    public static LevelContext create(class_5281 level) {
        return new LevelContext(level);
    }
}
