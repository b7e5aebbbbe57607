/*
 * Adds one per-instance int field to class_330, a last map data hash that starts at 0.
 */
package dev.telraro.xylene.mixin.client.render;

import net.minecraft.class_330;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(class_330.class)
public abstract class MapRenderMixin {

    @Unique private int xylene$lastMapDataHash = 0;
}
