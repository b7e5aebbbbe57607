/*
 * Mixin interface on class_1922 that adds no members or injections.
 */
package dev.telraro.xylene.mixin.world.raycast;

import net.minecraft.class_1922;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_1922.class)
public interface RaycastMixin {

}
