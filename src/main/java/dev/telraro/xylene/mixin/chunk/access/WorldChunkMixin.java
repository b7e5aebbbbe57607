/*
 * Declares a mixin on class_2818 whose body adds no fields or methods.
 */
package dev.telraro.xylene.mixin.chunk.access;

import net.minecraft.class_2818;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_2818.class)
public abstract class WorldChunkMixin {
}
