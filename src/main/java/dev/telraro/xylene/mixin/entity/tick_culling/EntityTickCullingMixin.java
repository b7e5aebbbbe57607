/*
 * Injects at the head of class_3218.method_18762 and cancels it for a class_1297 unless a player
 * from method_18456() is within XyleneConfig.entityTickCullingDistance by method_5858. The call is
 * never cancelled for class_1657, class_1510 or class_1528 instances, or for entities where
 * method_5765() holds and method_5854() is a class_1657.
 */
package dev.telraro.xylene.mixin.entity.tick_culling;

import dev.telraro.xylene.XyleneConfig;

import net.minecraft.class_1297;
import net.minecraft.class_1510;
import net.minecraft.class_1528;
import net.minecraft.class_1657;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3218.class)
public abstract class EntityTickCullingMixin {

    // Cancels the tick of entities that have no player within the configured distance.
    @Inject(method = "method_18762", at = @At("HEAD"), cancellable = true)
    private void xylene$cullDistantEntityTicks(class_1297 entity, CallbackInfo ci) {
        if (entity instanceof class_1657) return;

        if (entity instanceof class_1510) return;

        if (entity instanceof class_1528) return;

        if (entity.method_5765() && entity.method_5854() instanceof class_1657) return;

        // The distance is squared so it compares directly with method_5858. A distance of 32 gives
        // 1024.
        int cullDistSq = XyleneConfig.entityTickCullingDistance * XyleneConfig.entityTickCullingDistance;
        // The cast goes through Object because the compiler does not see the mixin class as a
        // class_3218.
        class_3218 world = (class_3218) (Object) this;

        boolean anyPlayerNearby = false;
        // With no players the loop never runs, so the call is cancelled.
        for (class_3222 player : world.method_18456()) {
            double distSq = player.method_5858(entity);
            if (distSq <= cullDistSq) {
                anyPlayerNearby = true;
                break;
            }
        }

        if (!anyPlayerNearby) {
            ci.cancel();
        }
    }
}
