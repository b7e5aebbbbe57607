package dev.telraro.xylene.mixin.collections;

import it.unimi.dsi.fastutil.objects.ObjectOpenHashSet;

import java.util.Set;

import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// Replaces the tracking-player set of each tracker entry with a fastutil ObjectOpenHashSet.
@Mixin(targets = "net/minecraft/class_3898$class_3208")
public abstract class EntityTrackerMixin {

    /**
     * The set of players tracking this entry, shadowed so it can be replaced.
     */
    @Shadow @Final @Mutable
    public Set<class_3222> field_18250;

    @Inject(method = "<init>", at = @At("RETURN"))
    private void xylene$useOpenHashSet(CallbackInfo ci) {
        // Migrate the existing (possibly empty) vanilla set into a fastutil open-hash variant.
        this.field_18250 = new ObjectOpenHashSet<>(this.field_18250);
    }
}
