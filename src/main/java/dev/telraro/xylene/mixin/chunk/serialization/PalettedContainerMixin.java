/*
 * Declares a mixin on class_2841 whose body adds no fields or methods.
 */
package dev.telraro.xylene.mixin.chunk.serialization;

import net.minecraft.class_2841;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_2841.class)
public abstract class PalettedContainerMixin {
}
