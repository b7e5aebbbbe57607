/*
 * Gives each class_746 instance its own JitterBuffer, created once when the instance is
 * constructed and held in a final field.
 */
package dev.telraro.xylene.mixin.client.smooth;

import dev.telraro.xylene.util.JitterBuffer;

import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(class_746.class)
public abstract class JitterBufferMixin {
    @SuppressWarnings("unused")
    @Unique private final JitterBuffer xylene$jitterBuffer = new JitterBuffer();
}
