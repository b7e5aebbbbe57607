/*
 * Adds two per-instance fields to class_4095: a flag that starts true and a tick value that starts
 * at -1.
 */
package dev.telraro.xylene.mixin.ai.task;

import net.minecraft.class_4095;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(class_4095.class)
public abstract class BrainTaskMixin {

    @Unique
    private boolean xylene$memoryDirty = true;

    @Unique
    private long xylene$lastTaskUpdateTick = -1L;
}
