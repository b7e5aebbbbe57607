/*
 * Caches one boolean per class_1297 instance, keyed by the long from
 * method_24515().method_10063(). xylene$isPowderSnowCacheValid tests whether the current key
 * equals the stored one. xylene$updatePowderSnowCache stores a result together with the current
 * key.
 */
package dev.telraro.xylene.mixin.entity.fast_checks;

import net.minecraft.class_1297;
import net.minecraft.class_2338;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;

@Mixin(class_1297.class)
public abstract class PowderSnowMixin {

    /**
     * Long.MIN_VALUE keeps the cache invalid until the first update, unless some position's key
     * equals it.
     */
    @Unique private long xylene$lastPowderSnowCheckPos = Long.MIN_VALUE;
    @Unique private boolean xylene$lastPowderSnowResult = false;

    @Shadow public abstract class_2338 method_24515();

    /**
     * Whether the cached result was recorded at the entity's current block position.
     */
    @Unique
    protected boolean xylene$isPowderSnowCacheValid() {
        return method_24515().method_10063() == xylene$lastPowderSnowCheckPos;
    }

    @Unique
    protected void xylene$updatePowderSnowCache(boolean result) {
        // Re-reads the position at update time, so the stored key matches the block the entity
        // occupies at this moment.
        xylene$lastPowderSnowCheckPos = method_24515().method_10063();
        xylene$lastPowderSnowResult   = result;
    }
}
