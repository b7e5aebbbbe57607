/*
 * Mixin applied to class_2818 that adds no members or injections.
 */
package dev.telraro.xylene.mixin.world.random_tick;

import net.minecraft.class_2818;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_2818.class)
public abstract class RandomTickMixin {

}
