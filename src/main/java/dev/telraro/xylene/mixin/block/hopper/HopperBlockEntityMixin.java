package dev.telraro.xylene.mixin.block.hopper;

import dev.telraro.xylene.XyleneConfig;

import java.util.function.BooleanSupplier;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2614;
import net.minecraft.class_2680;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2614.class)
public abstract class HopperBlockEntityMixin {

    /**
     * Runs after every method_11243 return, including early ones, with the result as a Boolean.
     */
    @Inject(method = "method_11243", at = @At("RETURN"))
    private static void xylene$cooldownOnIdle(class_1937 world, class_2338 pos, class_2680 state, class_2614 blockEntity, BooleanSupplier booleanSupplier, CallbackInfoReturnable<Boolean> cir) {
        // FALSE with no cooldown running means nothing was moved; a hopper still cooling down
        // keeps its cooldown. method_8608 excludes one side of the game, so the cooldown is set
        // only on the other.
        if (cir.getReturnValue() == Boolean.FALSE && !world.method_8608() && !blockEntity.method_11239()) {
            // Replaces the cooldown with the configured value each idle pass, so the hopper waits
            // that many ticks before trying again.
            blockEntity.method_11238(XyleneConfig.hopperIdleCooldown);
        }
    }
}
