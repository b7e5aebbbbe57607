/*
 * Targets class_3231 with an empty mixin body, so nothing in it changes.
 */
package dev.telraro.xylene.mixin.network.microopt;

import net.minecraft.class_3231;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_3231.class)
public abstract class EntityTrackerEntryMixin {
}
