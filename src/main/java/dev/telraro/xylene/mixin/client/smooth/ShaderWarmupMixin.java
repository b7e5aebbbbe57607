/*
 * Applies an empty mixin to class_757 that changes nothing.
 */
package dev.telraro.xylene.mixin.client.smooth;

import net.minecraft.class_757;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_757.class)
public abstract class ShaderWarmupMixin {
}
