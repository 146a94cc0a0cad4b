package dev.evtetec.generator_accelerator.common.blender;

import net.minecraft.class_3233;
import net.minecraft.class_6748;

import org.jetbrains.annotations.Nullable;

/**
 * The blender that the blender factories hand out.
 */
public class NewBlender extends class_6748 {

    public static class_6748 ofNew(@Nullable class_3233 region) {
        throw new UnsupportedOperationException("TODO(J12)");
    }

    public static class_6748 emptyNew() {
        throw new UnsupportedOperationException("TODO(J12)");
    }
}
