/*
 * Adds two per-instance flags to class_2826, both starting false: a cached emptiness value and a
 * flag marking that value valid.
 */
package dev.telraro.xylene.mixin.chunk.section;

import net.minecraft.class_2826;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(class_2826.class)
public abstract class ChunkSectionEmptyMixin {

    @Unique
    private boolean xylene$cachedEmpty = false;

    @Unique
    private boolean xylene$emptyCacheValid = false;
}
