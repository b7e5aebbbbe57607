/*
 * Declares a mixin on class_4146 whose body adds no fields or methods.
 */
package dev.telraro.xylene.mixin.ai.sensor;

import net.minecraft.class_4146;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_4146.class)
public abstract class SensorOptimizeMixin {
}
