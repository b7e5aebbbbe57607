/*
 * Two config-gated checks that treat corrections below a block threshold as soft.
 * shouldInterpolate tests the 3D distance, and softCorrection moves one axis a quarter of the way
 * toward the target.
 */
package dev.telraro.xylene.util;

import dev.telraro.xylene.XyleneConfig;

/**
 * Softens correction snaps that would produce a visible teleport ("rubber banding").
 */
public final class RubberBandReducer {
    public static boolean shouldInterpolate(double dx, double dy, double dz) {
        if (!XyleneConfig.enableRubberBandReducer) return false;
        double threshold = XyleneConfig.rubberBandThresholdBlocks;
        double distSq = dx * dx + dy * dy + dz * dz;
        // Compares squared values, so no square root is needed.
        return distSq < threshold * threshold;
    }

    public static double softCorrection(double current, double target) {
        if (!XyleneConfig.enableRubberBandReducer) return target;
        double delta = target - current;
        double threshold = XyleneConfig.rubberBandThresholdBlocks;
        // Deltas at or beyond the threshold snap to the target; e.g. with threshold 1, current 0
        // and target 0.4, the result is 0.1.
        if (Math.abs(delta) >= threshold) return target;
        return current + delta * 0.25;
    }

    private RubberBandReducer() {}
}
