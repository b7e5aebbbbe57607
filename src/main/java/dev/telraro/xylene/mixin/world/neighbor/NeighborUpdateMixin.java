/*
 * Mixin applied to class_1937 that adds no members or injections.
 */
package dev.telraro.xylene.mixin.world.neighbor;

import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_1937.class)
public abstract class NeighborUpdateMixin {

}
