/*
 * Config-driven checks that decide when a crowd is large enough to cut per-entity work, and by how
 * much.
 */
package dev.telraro.xylene.util;

import dev.telraro.xylene.XyleneConfig;

/**
 * Downscales expensive per-entity work when many actors are nearby.
 */
public final class CrowdSimulator {
    public static boolean shouldSimplify(int nearbyCount) {
        if (!XyleneConfig.enableCrowdSimulation) return false;
        return nearbyCount >= XyleneConfig.crowdSimulationThreshold;
    }

    /**
     * Halves the count once per two nearby actors, with at most eight halvings and a floor of 1;
     * e.g. 64 iterations with 10 nearby gives reduction 5 and 64 >> 5 = 2.
     */
    public static int simplifyIterations(int normalIterations, int nearbyCount) {
        if (!shouldSimplify(nearbyCount)) return normalIterations;
        int reduction = Math.min(8, nearbyCount / 2);
        return Math.max(1, normalIterations >> reduction);
    }

    public static int radius() {
        // Returns at least 1 even when the configured radius is zero or negative.
        return Math.max(1, XyleneConfig.crowdSimulationRadius);
    }

    private CrowdSimulator() {}
}
