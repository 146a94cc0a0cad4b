/*
 * Declares a getter and setter pair through which implementers expose and replace an array of
 * class_6492 values.
 */
package dev.evtetec.generator_accelerator.common.density;

import net.minecraft.class_6492;
import net.minecraft.class_6501;

public interface MultipointArrayManager<C, I extends class_6501<C>> {

    class_6492<C, I>[] bts$getSplineArray();
    void bts$setSplineArray(class_6492<C, I>[] splineArray);

}
