/*
 * Keeps a synchronized set of program names marked as warmed, plus a flag that makes the startup
 * pass log only once while warm-up is enabled.
 */
package dev.telraro.xylene.util;

import dev.telraro.xylene.Xylene;
import dev.telraro.xylene.XyleneConfig;

import java.util.HashSet;
import java.util.Set;

/**
 * Tracks which shader programs have been marked as warmed up and logs a
 * one-time warm-up pass at startup.
 */
public final class ShaderWarmup {
    private static final Set<String> WARMED = new HashSet<>();
    private static volatile boolean ranOnce = false;

    public static synchronized void markWarmed(String programName) {
        // Null names are ignored, and duplicate names collapse into one set entry.
        if (programName != null) WARMED.add(programName);
    }

    public static synchronized boolean isWarmed(String programName) {
        return WARMED.contains(programName);
    }

    public static synchronized void runStartupWarmup() {
        // When warm-up is disabled, ranOnce stays false, so a later call made after enabling it
        // can still run.
        if (!XyleneConfig.enableShaderWarmup || ranOnce) return;
        ranOnce = true;
        // Only logs; the count covers the programs marked before this call.
        Xylene.LOGGER.info("Shader warm-up pass scheduled: {} known programs", WARMED.size());
    }

    public static synchronized int warmedCount() {
        return WARMED.size();
    }

    private ShaderWarmup() {}
}
