package dev.telraro.xylene.mixin.smooth.tickinterp;

import net.minecraft.class_1297;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

/**
 * Adds per-entity storage for the last interpolated position and its timestamp.
 */
@Mixin(class_1297.class)
public abstract class TickInterpolationMixin {
    /**
     * The Unique prefix keeps these fields from clashing with fields of the target class or of
     * other mixins; they start at zero and nothing shown writes them.
     */
    @Unique private double xylene$lastInterpX;
    @Unique private double xylene$lastInterpY;
    @Unique private double xylene$lastInterpZ;
    @Unique private long   xylene$lastInterpNanos;
}
