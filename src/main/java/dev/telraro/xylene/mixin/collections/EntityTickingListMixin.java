/*
 * Applies an empty mixin to class_5574 that changes nothing.
 */
package dev.telraro.xylene.mixin.collections;

import net.minecraft.class_5574;

import org.spongepowered.asm.mixin.Mixin;

@SuppressWarnings("unused")
@Mixin(class_5574.class)
public abstract class EntityTickingListMixin {
}
