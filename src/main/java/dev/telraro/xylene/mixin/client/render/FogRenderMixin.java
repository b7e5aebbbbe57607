package dev.telraro.xylene.mixin.client.render;

import net.minecraft.class_758;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

/**
 * All fields are static, so one cache is shared by every class_758 use.
 */
@Mixin(class_758.class)
public abstract class FogRenderMixin {

    // Cached fog color with the time and biome hash it was taken at; -1 means unset
    @Unique private static float xylene$cachedFogR = -1f;
    @Unique private static float xylene$cachedFogG = -1f;
    @Unique private static float xylene$cachedFogB = -1f;
    /**
     * The -1 time alone marks the cache as never filled, because the 0 biome hash is also a valid
     * hash.
     */
    @Unique private static long xylene$lastFogUpdateTime = -1;
    @Unique private static int xylene$lastFogBiomeHash = 0;
}
