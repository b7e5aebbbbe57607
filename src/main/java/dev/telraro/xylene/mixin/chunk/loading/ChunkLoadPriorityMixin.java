/*
 * Declares a mixin on class_3898 whose body adds no fields or methods.
 */
package dev.telraro.xylene.mixin.chunk.loading;

import net.minecraft.class_3898;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_3898.class)
public abstract class ChunkLoadPriorityMixin {
}
