/*
 * Declares a mixin on class_4157 whose body adds no fields or methods.
 */
package dev.telraro.xylene.mixin.ai.poi;

import net.minecraft.class_4157;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_4157.class)
public abstract class PointOfInterestSetMixin {
}
