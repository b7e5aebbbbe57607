/*
 * Applies an empty mixin to class_4095 that changes nothing.
 */
package dev.telraro.xylene.mixin.collections;

import net.minecraft.class_4095;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_4095.class)
public abstract class BrainCollectionsMixin {

}
