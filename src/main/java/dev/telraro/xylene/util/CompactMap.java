/*
 * Static factories that return fastutil open-hash maps typed as java.util.Map: an empty one, a
 * presized one, or a copy of a source map.
 */
package dev.telraro.xylene.util;

import it.unimi.dsi.fastutil.objects.Object2ObjectOpenHashMap;

import java.util.Map;

/**
 * Factory for hash maps backed by fastutil's {@code Object2ObjectOpenHashMap}.
 */
public final class CompactMap {

    public static <K, V> Map<K, V> createHashMap() {
        return new Object2ObjectOpenHashMap<>();
    }

    /**
     * expectedSize is handed to fastutil as the expected number of entries.
     */
    public static <K, V> Map<K, V> createHashMap(int expectedSize) {
        return new Object2ObjectOpenHashMap<>(expectedSize);
    }

    public static <K, V> Map<K, V> createHashMap(Map<K, V> source) {
        return new Object2ObjectOpenHashMap<>(source);
    }

    private CompactMap() {}
}
