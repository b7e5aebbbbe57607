/*
 * Targets class_9142 with an empty mixin body, so nothing in it changes.
 */
package dev.telraro.xylene.mixin.network.pipeline;

import net.minecraft.class_9142;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_9142.class)
public abstract class PacketEncoderMixin {
}
