/*
 * Targets class_3560 with an empty mixin body, so nothing in it changes.
 */
package dev.telraro.xylene.mixin.lighting;

import net.minecraft.class_3560;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_3560.class)
public abstract class LightUpdateBatchMixin {
}
