/*
 * Replaces class_3532.method_15374 and method_15362 outright, with each delegating to the matching
 * XyleneMathHelper method.
 */
package dev.telraro.xylene.mixin.math;

import dev.telraro.xylene.util.XyleneMathHelper;

import net.minecraft.class_3532;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(class_3532.class)
public abstract class SinCosMixin {

    // Routes sine and cosine through the mod's own implementation.
    @Overwrite
    public static float method_15374(double value) {
        // The double argument is narrowed to float before the call, so any precision beyond float
        // is lost.
        return XyleneMathHelper.sin((float) value);
    }

    @Overwrite
    public static float method_15362(double value) {
        return XyleneMathHelper.cos((float) value);
    }
}
