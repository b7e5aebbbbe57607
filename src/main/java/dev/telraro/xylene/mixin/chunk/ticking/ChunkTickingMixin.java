/*
 * Declares a mixin on class_3215 whose body adds no fields or methods.
 */
package dev.telraro.xylene.mixin.chunk.ticking;

import net.minecraft.class_3215;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_3215.class)
public abstract class ChunkTickingMixin {
}
