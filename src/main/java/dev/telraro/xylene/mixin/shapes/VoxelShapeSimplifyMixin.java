/*
 * Targets class_259 with an empty mixin body, so nothing in it changes.
 */
package dev.telraro.xylene.mixin.shapes;

import net.minecraft.class_259;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_259.class)
public abstract class VoxelShapeSimplifyMixin {
}
