/*
 * Mixin on class_2818 holding a sleep threshold copied once from XyleneConfig when the class
 * initializes.
 */
package dev.telraro.xylene.mixin.world.block_entity_ticking;

import dev.telraro.xylene.XyleneConfig;

import net.minecraft.class_2818;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(class_2818.class)
public abstract class BlockEntityTickMixin {

    @Unique
    private static final int SLEEP_THRESHOLD = XyleneConfig.blockEntitySleepThreshold;

}
