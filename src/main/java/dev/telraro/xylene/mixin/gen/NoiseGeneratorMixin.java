/*
 * Targets class_3756 with an empty mixin body, so nothing in it changes.
 */
package dev.telraro.xylene.mixin.gen;

import net.minecraft.class_3756;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_3756.class)
public abstract class NoiseGeneratorMixin {
}
