/*
 * Caches the array returned by class_2350's values(). The first call runs normally, and the RETURN
 * hook stores its result. From then on the HEAD hook cancels the method and returns that stored
 * array instead of building a new one.
 */
package dev.telraro.xylene.mixin.alloc;

import net.minecraft.class_2350;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2350.class)
public abstract class EnumValuesCacheMixin {

    @Unique
    private static class_2350[] xylene$cachedValues;

    @Inject(method = "values", at = @At("HEAD"), cancellable = true)
    private static void xylene$returnCache(CallbackInfoReturnable<class_2350[]> cir) {
        class_2350[] cache = xylene$cachedValues;
        // Once the cache is set, every caller gets the same array instance, so a write into it
        // shows up in all later results.
        if (cache != null) {
            cir.setReturnValue(cache);
        }
    }

    @Inject(method = "values", at = @At("RETURN"))
    private static void xylene$populateCache(CallbackInfoReturnable<class_2350[]> cir) {
        if (xylene$cachedValues == null) {
            xylene$cachedValues = cir.getReturnValue();
        }
    }
}
