/*
 * Applies an empty mixin to class_897 that changes nothing.
 */
package dev.telraro.xylene.mixin.client.render;

import net.minecraft.class_897;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_897.class)
public abstract class EntityRenderCullingMixin {
}
