/*
 * Inside class_3218's method_18203, each construction of a new class_2338 is redirected to one
 * mutable position owned by that world object.
 */
package dev.telraro.xylene.mixin.alloc;

import net.minecraft.class_2338;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(class_3218.class)
public abstract class BlockPosMixin {

    @Unique
    private final class_2338.class_2339 xylene$reusablePos = new class_2338.class_2339();

    @Redirect(
            method = "method_18203",
            at = @At(value = "NEW", target = "Lnet/minecraft/class_2338;")
    )
    private class_2338 xylene$reuseBlockPos(int x, int y, int z) {
        // method_10103 writes x, y and z into the shared instance and its result is returned.
        // Every redirected call therefore hands back the same object, holding the latest
        // coordinates.
        return xylene$reusablePos.method_10103(x, y, z);
    }
}
