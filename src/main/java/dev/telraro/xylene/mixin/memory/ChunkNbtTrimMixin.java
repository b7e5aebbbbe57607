/*
 * Targets class_4180 with an empty mixin body, so nothing in it changes.
 */
package dev.telraro.xylene.mixin.memory;

import net.minecraft.class_4180;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_4180.class)
public abstract class ChunkNbtTrimMixin {
}
