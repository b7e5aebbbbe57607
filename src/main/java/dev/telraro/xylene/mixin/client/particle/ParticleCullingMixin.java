/*
 * Applies an empty mixin to class_702 that changes nothing.
 */
package dev.telraro.xylene.mixin.client.particle;

import net.minecraft.class_702;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_702.class)
public abstract class ParticleCullingMixin {
}
