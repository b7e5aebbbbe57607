/*
 * Mixin applied to class_1948 that adds no members or injections.
 */
package dev.telraro.xylene.mixin.world.spawn;

import net.minecraft.class_1948;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_1948.class)
public abstract class SpawnCheckMixin {

}
