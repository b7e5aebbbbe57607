/*
 * Mixin applied to class_269 that adds no members or injections.
 */
package dev.telraro.xylene.mixin.world.scoreboard;

import net.minecraft.class_269;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_269.class)
public abstract class ScoreboardMixin {

}
