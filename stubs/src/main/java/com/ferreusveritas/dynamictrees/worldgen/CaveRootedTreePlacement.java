// Stand-in for Dynamic Trees' CaveRootedTreePlacement: only what the generator_accelerator mixins use.
package com.ferreusveritas.dynamictrees.worldgen;

import java.util.stream.Stream;

import net.minecraft.class_2338;
import net.minecraft.class_5444;
import net.minecraft.class_5819;
import net.minecraft.class_6797;

public class CaveRootedTreePlacement extends class_6797 {
    public CaveRootedTreePlacement() {
    }

    @Override
    public Stream<class_2338> method_14452(class_5444 context, class_5819 random, class_2338 pos) {
        throw new UnsupportedOperationException();
    }
}
