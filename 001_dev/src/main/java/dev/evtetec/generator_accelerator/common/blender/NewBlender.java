package dev.evtetec.generator_accelerator.common.blender;

import net.minecraft.class_3233;
import net.minecraft.class_6748;

import org.jetbrains.annotations.Nullable;

/**
 * The blender that the blender factories hand out.
 */
public class NewBlender extends class_6748 {

    /** The blender that blends nothing. */
    private static final NewBlender EMPTY = new NewBlender();

    public static class_6748 ofNew(@Nullable class_3233 region) {
        throw new UnsupportedOperationException("TODO(J12)");
    }

    public static class_6748 emptyNew() {
        return EMPTY;
    }
}
