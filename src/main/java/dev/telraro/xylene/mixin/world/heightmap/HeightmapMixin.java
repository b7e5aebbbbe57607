/*
 * Mixin applied to class_2902 that adds no members or injections.
 */
package dev.telraro.xylene.mixin.world.heightmap;

import net.minecraft.class_2902;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_2902.class)
public abstract class HeightmapMixin {

}
