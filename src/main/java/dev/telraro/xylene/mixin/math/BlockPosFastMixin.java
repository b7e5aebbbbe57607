/*
 * Targets class_2338 with an empty mixin body, so nothing in it changes.
 */
package dev.telraro.xylene.mixin.math;

import net.minecraft.class_2338;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_2338.class)
public abstract class BlockPosFastMixin {
}
