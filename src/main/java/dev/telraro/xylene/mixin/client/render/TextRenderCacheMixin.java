/*
 * Applies an empty mixin to class_327 that changes nothing.
 */
package dev.telraro.xylene.mixin.client.render;

import net.minecraft.class_327;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_327.class)
public abstract class TextRenderCacheMixin {
}
