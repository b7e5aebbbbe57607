/*
 * Adds per-instance state to class_915: a last item stack, initialised to class_1799.field_8037,
 * and a last rotation, initialised to -1.
 */
package dev.telraro.xylene.mixin.client.render;

import net.minecraft.class_1799;
import net.minecraft.class_915;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(class_915.class)
public abstract class ItemFrameRenderMixin {
    @Unique private class_1799 xylene$lastRenderedItem = class_1799.field_8037;
    @Unique private int xylene$lastRotation = -1;
}
