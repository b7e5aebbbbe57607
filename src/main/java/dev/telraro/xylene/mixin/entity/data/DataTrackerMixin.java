package dev.telraro.xylene.mixin.entity.data;

import net.minecraft.class_2945;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@SuppressWarnings("unused")
@Mixin(class_2945.class)
public abstract class DataTrackerMixin {

    // Whether any entry has been marked dirty.
    @Unique
    private boolean xylene$hasAnyDirty = false;
}
