/*
 * Adds two fields to class_634: a long timestamp and an int streak counter. Both start at zero by
 * Java defaults.
 */
package dev.telraro.xylene.mixin.client.smooth;

import net.minecraft.class_634;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(class_634.class)
public abstract class RubberBandReducerMixin {
    @SuppressWarnings("unused")
    @Unique private long xylene$lastRubberBandMs;
    @SuppressWarnings("unused")
    @Unique private int xylene$smallCorrectionStreak;
}
