/*
 * Mixin applied to class_6757 that adds no members or injections.
 */
package dev.telraro.xylene.mixin.world.tick_scheduler;

import net.minecraft.class_6757;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_6757.class)
public abstract class TickSchedulerMixin {

}
