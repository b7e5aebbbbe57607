/*
 * Applies an empty mixin to class_1280 that changes nothing.
 */
package dev.telraro.xylene.mixin.entity.damage;

import net.minecraft.class_1280;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_1280.class)
public abstract class DamageCalcMixin {
}
