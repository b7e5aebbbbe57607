/*
 * Targets class_9141 with an empty mixin body, so nothing in it changes.
 */
package dev.telraro.xylene.mixin.network.pipeline;

import net.minecraft.class_9141;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_9141.class)
public abstract class PacketDecoderMixin {
}
