/*
 * Declares a mixin on class_3609 whose body adds no fields or methods.
 */
package dev.telraro.xylene.mixin.block.fluid;

import net.minecraft.class_3609;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_3609.class)
public abstract class FluidFlowMixin {
}
