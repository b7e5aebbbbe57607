/*
 * Applies an empty mixin to class_1948 that changes nothing.
 */
package dev.telraro.xylene.mixin.collections;

import net.minecraft.class_1948;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_1948.class)
public abstract class MobSpawnerMixin {


}
