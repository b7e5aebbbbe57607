/*
 * Swaps the entry map of class_2487 for a fastutil Object2ObjectOpenHashMap after both
 * constructors finish. @Mutable lifts the final modifier so the injected code may reassign the
 * field. The no-argument constructor ends with an empty map, and the Map constructor ends with a
 * new map filled from the given entries. In both cases the map the constructor built first is
 * dropped.
 */
package dev.telraro.xylene.mixin.alloc;

import it.unimi.dsi.fastutil.objects.Object2ObjectOpenHashMap;

import java.util.Map;

import net.minecraft.class_2487;
import net.minecraft.class_2520;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2487.class)
public abstract class NbtCompoundMixin {

    @Shadow
    @Final
    @Mutable
    private Map<String, class_2520> field_11515;

    @Inject(method = "<init>()V", at = @At("RETURN"))
    private void xylene$replacePrimaryMap(CallbackInfo ci) {
        this.field_11515 = new Object2ObjectOpenHashMap<>();
    }

    @Inject(method = "<init>(Ljava/util/Map;)V", at = @At("RETURN"))
    private void xylene$replaceMapCopy(Map<String, class_2520> entries, CallbackInfo ci) {
        // The entries are copied into a new map, so later changes to the caller's map do not reach
        // this compound, and the reverse holds too.
        this.field_11515 = new Object2ObjectOpenHashMap<>(entries);
    }
}
