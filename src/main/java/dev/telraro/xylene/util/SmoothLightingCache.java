package dev.telraro.xylene.util;

import dev.telraro.xylene.XyleneConfig;

import it.unimi.dsi.fastutil.longs.Long2FloatLinkedOpenHashMap;

/**
 * Smooth-lighting cache using fastutil's LinkedOpenHashMap for LRU behaviour
 * with primitive long keys and float values, avoiding boxing.
 *
 * Reduces repeated smooth-lighting computations where the same corner/edge
 * value is requested multiple times per frame.
 */
public final class SmoothLightingCache {
    private static final int MAX_ENTRIES = 16384;
    private static final Long2FloatLinkedOpenHashMap CACHE = new Long2FloatLinkedOpenHashMap();
    private static final Object LOCK = new Object();

    static {
        // NaN signals a miss, so callers must test with Float.isNaN, not equality.
        CACHE.defaultReturnValue(Float.NaN);
    }

    /**
     * A hit also moves the key to the tail, marking it most recently used.
     */
    public static float get(long packedPos) {
        if (!XyleneConfig.enableSmoothLightingCache) return Float.NaN;
        synchronized (LOCK) {
            return CACHE.getAndMoveToLast(packedPos);
        }
    }

    /**
     * After insert, the oldest entries at the head are evicted until at most MAX_ENTRIES remain.
     */
    public static void put(long packedPos, float value) {
        if (!XyleneConfig.enableSmoothLightingCache) return;
        synchronized (LOCK) {
            CACHE.putAndMoveToLast(packedPos, value);
            while (CACHE.size() > MAX_ENTRIES) {
                CACHE.removeFirstFloat();
            }
        }
    }

    /**
     * Removes even while the cache is disabled, so stale values do not come back when it is
     * re-enabled.
     */
    public static void invalidate(long packedPos) {
        synchronized (LOCK) {
            CACHE.remove(packedPos);
        }
    }

    public static void clear() {
        synchronized (LOCK) {
            CACHE.clear();
        }
    }

    public static int size() {
        synchronized (LOCK) { return CACHE.size(); }
    }

    private SmoothLightingCache() {}
}
