/*
 * Measures time since the last beginFrame and reports when the configured per-frame budget is used
 * up. beginFrame must be called at the start of each frame, because it resets both the start time
 * and the processed counter.
 */
package dev.telraro.xylene.util;

import dev.telraro.xylene.XyleneConfig;

/**
 * Frame-time budgeting for heavy packet processing.
 */
public final class PacketThrottle {
    private static long frameStartNanos = 0L;
    private static int processedThisFrame = 0;

    public static void beginFrame() {
        frameStartNanos = System.nanoTime();
        processedThisFrame = 0;
    }

    public static boolean shouldYield() {
        if (!XyleneConfig.enablePacketThrottle) return false;
        // e.g. a 4 ms budget is 4,000,000 ns; a budget of 0 makes every check yield.
        long budgetNanos = XyleneConfig.packetThrottleBudgetMs * 1_000_000L;
        return System.nanoTime() - frameStartNanos >= budgetNanos;
    }

    public static void recordProcessed() {
        // Counts work only; shouldYield looks at elapsed time, not this counter.
        processedThisFrame++;
    }

    public static int processedThisFrame() {
        return processedThisFrame;
    }

    private PacketThrottle() {}
}
