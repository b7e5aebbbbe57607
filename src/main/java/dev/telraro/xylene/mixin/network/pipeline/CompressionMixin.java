/*
 * Targets class_2534 with an empty mixin body, so nothing in it changes.
 */
package dev.telraro.xylene.mixin.network.pipeline;

import net.minecraft.class_2534;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_2534.class)
public abstract class CompressionMixin {
}
