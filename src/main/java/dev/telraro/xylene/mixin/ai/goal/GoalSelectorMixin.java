/*
 * Adds two per-instance fields to class_1355: a flag that starts true and a count that starts at
 * -1.
 */
package dev.telraro.xylene.mixin.ai.goal;

import net.minecraft.class_1355;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(class_1355.class)
public abstract class GoalSelectorMixin {

    @Unique
    private boolean xylene$goalsDirty = true;

    @Unique
    private int xylene$lastGoalCount = -1;
}
