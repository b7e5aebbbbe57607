/*
 * Targets class_3558 with an empty mixin body, so nothing in it changes.
 */
package dev.telraro.xylene.mixin.lighting;

import net.minecraft.class_3558;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_3558.class)
public abstract class LightEngineMixin {
}
