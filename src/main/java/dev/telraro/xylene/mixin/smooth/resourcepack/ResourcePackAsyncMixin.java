/*
 * Targets class_3283 with an empty mixin body, so nothing in it changes.
 */
package dev.telraro.xylene.mixin.smooth.resourcepack;

import net.minecraft.class_3283;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_3283.class)
public abstract class ResourcePackAsyncMixin {
}
