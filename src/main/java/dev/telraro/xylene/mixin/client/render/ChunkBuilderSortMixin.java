package dev.telraro.xylene.mixin.client.render;

import net.minecraft.class_846;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

/**
 * Adds per-instance sort tracking fields to class_846 and no injections.
 */
@Mixin(class_846.class)
public abstract class ChunkBuilderSortMixin {

    // Last chunk coordinates recorded for sorting; MIN_VALUE means none yet
    @Unique private int xylene$lastSortChunkX = Integer.MIN_VALUE;
    /**
     * Both axes share the MIN_VALUE sentinel, so only a pair of real coordinates counts as
     * recorded.
     */
    @Unique private int xylene$lastSortChunkZ = Integer.MIN_VALUE;
}
