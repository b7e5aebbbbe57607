/*
 * Applies an empty mixin to class_824 that changes nothing.
 */
package dev.telraro.xylene.mixin.client.render;

import net.minecraft.class_824;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_824.class)
public abstract class BlockEntityRenderMixin {
}
