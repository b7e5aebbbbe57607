/*
 * Targets class_2550 with an empty mixin body, so nothing in it changes.
 */
package dev.telraro.xylene.mixin.network.pipeline;

import net.minecraft.class_2550;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_2550.class)
public abstract class SplitterMixin {
}
