/*
 * Adds position corrections into one shared residual per axis. Each consume call hands back a
 * fraction of that residual and subtracts it, so a correction fades out over several frames
 * instead of being applied at once.
 */
package dev.telraro.xylene.util;

import dev.telraro.xylene.XyleneConfig;

/**
 * Lightweight rubber-band smoothing helper. Records correction deltas and
 * distributes them over a few frames instead of snapping immediately.
 */
public final class PredictionSmoother {
    private static double residualX = 0.0;
    private static double residualY = 0.0;
    private static double residualZ = 0.0;

    public static void recordCorrection(double dx, double dy, double dz) {
        if (!XyleneConfig.enablePredictionSmoothing) {
            // Disabling smoothing drops any pending residual at the next correction.
            residualX = residualY = residualZ = 0;
            return;
        }
        residualX += dx;
        residualY += dy;
        residualZ += dz;
    }

    public static double consumeX(float partial) {
        return consume(partial, 0);
    }

    public static double consumeY(float partial) {
        return consume(partial, 1);
    }

    public static double consumeZ(float partial) {
        return consume(partial, 2);
    }

    private static double consume(float partial, int axis) {
        if (!XyleneConfig.enablePredictionSmoothing) return 0.0;
        double residual = axis == 0 ? residualX : axis == 1 ? residualY : residualZ;
        // At most 35% of the residual per call, since partial is capped at 1; e.g. residual 2.0
        // with partial 0.5 gives step 0.35 and leaves 1.65.
        double step = residual * Math.min(1.0f, partial) * 0.35;
        if (axis == 0) residualX -= step;
        else if (axis == 1) residualY -= step;
        else residualZ -= step;
        return step;
    }

    public static boolean hasResidual() {
        // Adds the absolute residuals of all axes; a total at or below 1e-4 counts as settled.
        return Math.abs(residualX) + Math.abs(residualY) + Math.abs(residualZ) > 1e-4;
    }

    private PredictionSmoother() {}
}
