/*
 * Adds three per-instance doubles to class_746, one residual for each of the X, Y and Z axes. Each
 * starts at the Java default of 0.0.
 */
package dev.telraro.xylene.mixin.client.smooth;

import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(class_746.class)
public abstract class PredictionSmoothingMixin {

    @SuppressWarnings("unused")
    @Unique private double xylene$predictionResidualX;
    @SuppressWarnings("unused")
    @Unique private double xylene$predictionResidualY;
    @SuppressWarnings("unused")
    @Unique private double xylene$predictionResidualZ;
}
