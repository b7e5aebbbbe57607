/*
 * Adds to class_1966 a static per-thread map from long keys to class_6880<class_1959> values with
 * initial capacity 2048. It also adds a CACHE_MAX_SIZE constant of 4096.
 */
package dev.telraro.xylene.mixin.gen;

import it.unimi.dsi.fastutil.longs.Long2ObjectOpenHashMap;

import net.minecraft.class_1959;
import net.minecraft.class_1966;
import net.minecraft.class_6880;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(class_1966.class)
public abstract class BiomeNoiseCacheMixin {

    /**
     * ThreadLocal builds a separate map for each thread on its first get, so threads never share
     * one.
     */
    @Unique
    private static final ThreadLocal<Long2ObjectOpenHashMap<class_6880<class_1959>>> xylene$biomeCache =
            ThreadLocal.withInitial(() -> new Long2ObjectOpenHashMap<>(2048));

    @Unique
    private static final int CACHE_MAX_SIZE = 4096;
}
