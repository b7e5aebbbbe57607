/*
 * Injects at the head of class_1408.method_6360 and cancels the call whenever method_6357() is
 * true and field_6681 is null; otherwise the original body runs.
 */
package dev.telraro.xylene.mixin.entity.inactive_navigation;

import net.minecraft.class_11;
import net.minecraft.class_1408;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1408.class)
public abstract class InactiveNavigationMixin {

    @Shadow
    protected class_11 field_6681;

    @Shadow
    public abstract boolean method_6357();

    // Skips the navigation tick when it is idle and there is no current path.
    @Inject(method = "method_6360", at = @At("HEAD"), cancellable = true)
    private void xylene$skipInactiveNavigation(CallbackInfo ci) {
        // method_6357() is evaluated first, so it is called on every invocation even when
        // field_6681 is set.
        if (method_6357() && field_6681 == null) {
            ci.cancel();
        }
    }
}
