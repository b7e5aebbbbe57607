/*
 * Applies an empty mixin to class_846 that changes nothing.
 */
package dev.telraro.xylene.mixin.client.smooth;

import net.minecraft.class_846;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_846.class)
public abstract class AsyncChunkMeshMixin {
}
