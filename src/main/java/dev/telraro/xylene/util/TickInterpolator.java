/*
 * Blends from a previous value toward a current one by the partial tick, scaled by a percentage
 * strength from config. With interpolation off, both overloads return the target unchanged.
 */
package dev.telraro.xylene.util;

import dev.telraro.xylene.XyleneConfig;

/**
 * Smooth-interpolation helper for tick-based entity / player motion.
 *
 * Used when {@link XyleneConfig#enableTickInterpolation} is on; the blend factor
 * is scaled by the configured interpolation strength.
 */
public final class TickInterpolator {
    private static final float TICK_DURATION_MS = 50.0F;

    public static float lerp(float from, float to, float partialTick) {
        if (!XyleneConfig.enableTickInterpolation) return to;
        // Strength is a percentage clamped to 0..1; e.g. strength 50 with partialTick 0.8 gives t
        // = 0.4, so going from 0 to 10 yields 4.
        float strength = clamp01(XyleneConfig.tickInterpolationStrength / 100.0F);
        float t = clamp01(partialTick) * strength;
        return from + (to - from) * t;
    }

    public static double lerp(double from, double to, double partialTick) {
        if (!XyleneConfig.enableTickInterpolation) return to;
        double strength = clamp01(XyleneConfig.tickInterpolationStrength / 100.0);
        double t = clamp01(partialTick) * strength;
        return from + (to - from) * t;
    }

    public static float partialFromDeltaMs(long deltaMs) {
        // Assumes 50 ms per tick; e.g. 25 ms gives 0.5, and 50 ms or more gives 1.
        return Math.min(1.0F, deltaMs / TICK_DURATION_MS);
    }

    private static float clamp01(float v) {
        return v < 0.0F ? 0.0F : (v > 1.0F ? 1.0F : v);
    }

    private static double clamp01(double v) {
        return v < 0.0 ? 0.0 : (v > 1.0 ? 1.0 : v);
    }

    private TickInterpolator() {}
}
