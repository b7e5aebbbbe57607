/*
 * Targets class_4970.class_4971, the class VoxelShapeCacheMixin also targets, but adds nothing to
 * it.
 */
package dev.telraro.xylene.mixin.shapes;

import net.minecraft.class_4970;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_4970.class_4971.class)
public abstract class BlockShapeCacheMixin {
}
