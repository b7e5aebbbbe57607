/*
 * Targets class_2688 with an empty mixin body, so nothing in it changes.
 */
package dev.telraro.xylene.mixin.memory;

import net.minecraft.class_2688;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_2688.class)
public abstract class BlockStatePropertyMapMixin {
}
