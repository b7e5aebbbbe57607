/*
 * Applies an empty mixin to class_761 that changes nothing.
 */
package dev.telraro.xylene.mixin.client.smooth;

import net.minecraft.class_761;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_761.class)
public abstract class SmoothLightingCacheMixin {
}
